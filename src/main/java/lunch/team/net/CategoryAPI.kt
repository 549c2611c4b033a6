/*
 * Retrofit call listing category types for one restaurant, with the id written into the path and
 * the caller's Authorization value sent unchanged.
 */
package lunch.team.net

import lunch.team.dto.menu.CategoryTypeDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CategoryAPI {

    @GET("menu/v1/category/restaurant/{idRestaurant}")
    fun findCategoryByRestaurant(@Header("Authorization") token: String,
                                 @Path("idRestaurant") idRestaurant: Long) : Call<List<CategoryTypeDTO>>

}

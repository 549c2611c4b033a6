/*
 * Retrofit calls listing BusinessDTO restaurants for a business, either in general or for
 * platters.
 */
package lunch.team.net

import lunch.team.dto.menu.BusinessDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RestaurantAPI {

    /**
     * hasImage is sent as a path segment, so business 5 with true requests
     * menu/v1/restaurant/business/5/true.
     */
    @GET("menu/v1/restaurant/business/{idBusiness}/{hasImage}")
    fun findRestaurantByBusiness(@Header("Authorization") token: String,
                                 @Path("idBusiness") idBusiness: Long,
                                 @Path("hasImage") hasImage: Boolean): Call<List<BusinessDTO>>

    @GET("menu/v1/restaurant/platter/{idBusiness}")
    fun findRestaurantPlatterByBusiness(@Header("Authorization") token: String,
                                 @Path("idBusiness") idBusiness: Long): Call<List<BusinessDTO>>

}

/*
 * Retrofit calls that load products, either by a list of ids or by one product within a category
 * type and business.
 */
package lunch.team.net

import lunch.team.dto.menu.ProductDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductAPI {

    /**
     * Retrofit repeats the query parameter for each id, so [3, 7] becomes
     * ?productId=3&productId=7, and an empty list adds no parameter.
     */
    @GET("menu/v1/product/")
    fun findById(@Header("Authorization") token: String,
                 @Query("productId") productId: List<Long>): Call<List<ProductDTO>>

    @GET("menu/v1/product/{productId}/categoryType/{categoryTypeId}/restaurant/{businessId}")
    fun findByProductAndCategoryTypeAndBusiness(@Header("Authorization") token: String,
                                                @Path("productId") productId: Long,
                                                @Path("categoryTypeId") categoryTypeId: Long,
                                                @Path("businessId") businessId: Long) : Call<List<ProductDTO>>

}

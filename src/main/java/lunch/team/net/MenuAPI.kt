/*
 * Retrofit calls that each fetch one MenuDTO for a business, differing only in the path segment:
 * menu, menubusiness, populardish or platter.
 */
package lunch.team.net

import lunch.team.dto.menu.MenuDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MenuAPI {

    /**
     * idBusiness is written into the path as text, so 42 yields menu/v1/menu/business/42, resolved
     * relative to the base URL since there is no leading slash.
     */
    @GET("menu/v1/menu/business/{idBusiness}")
    fun findMenuByIdBusiness(@Header("Authorization") token: String,
                             @Path("idBusiness") idBusiness: Long) : Call<MenuDTO>

    @GET("menu/v1/menu/menubusiness/{idBusiness}")
    fun findBusinessMenuByIdBusiness(@Header("Authorization") token: String,
                             @Path("idBusiness") idBusiness: Long) : Call<MenuDTO>

    @GET("menu/v1/menu/populardish/{idBusiness}")
    fun findPopularDishByIdBusiness(@Header("Authorization") token: String,
                                     @Path("idBusiness") idBusiness: Long) : Call<MenuDTO>

    @GET("menu/v1/menu/platter/{idBusiness}")
    fun findPlatterByIdBusiness(@Header("Authorization") token: String,
                                    @Path("idBusiness") idBusiness: Long) : Call<MenuDTO>
}

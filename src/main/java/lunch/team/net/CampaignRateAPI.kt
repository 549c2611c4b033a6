/*
 * Retrofit call for campaign rates; the leading slash resolves against the host root, not the
 * base-URL path.
 */
package lunch.team.net

import lunch.team.dto.order.CampaignRateDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface CampaignRateAPI {

    @GET("/order/v1/order/campaingrate")
    fun findCampaignRateByIdBusiness(
        @Header("Authorization") token: String
    ): Call<List<CampaignRateDTO>>

}

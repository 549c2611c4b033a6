/*
 * Retrofit calls for settings: unsubscribing with a token in the path and sending a company email.
 */
package lunch.team.net

import lunch.team.dto.order.OrderDTO
import lunch.team.dto.settings.EmailDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SettingsAPI {

    /**
     * The Authorization header and the path token are separate values; the token goes into the
     * URL, percent-encoded by Retrofit.
     */
    @GET("settings/v1/unsubscribe/{token}")
    fun unsubscribe(
        @Header("Authorization") authorizationHeader: String,
        @Path("token") token: String
    ): Call<List<OrderDTO>>

    @POST("settings/v1/settings/sendmailcompany")
    fun sendEmail(@Header("Authorization") authorization: String,
                   @Body emailDTO: EmailDTO) : Call<Void>

}

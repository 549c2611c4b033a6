/*
 * Retrofit calls to the Realex payment paths without a v1 segment: fetching the HPP config,
 * paying, and posting an HppResponseDTO back.
 */
package lunch.team.net

import lunch.team.dto.payment.HppRequest
import lunch.team.dto.payment.HppResponseDTO
import lunch.team.dto.payment.RealexConfigRequestDTO
import lunch.team.dto.payment.RealexPayRequestDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RealexAPI {

    @POST("payment/realex/config")
    fun getRealexConfig(@Header("Authorization") token: String, @Body realexConfigRequestDTO: RealexConfigRequestDTO): Call<HppRequest>

    /**
     * Both pay and response yield a plain String body rather than a DTO, so callers handle the
     * returned text themselves.
     */
    @POST("payment/realex/pay")
    fun pay(@Header("Authorization") token: String, @Body realexPayRequestDTO: RealexPayRequestDTO): Call<String>

    @POST("payment/realex/response")
    fun response(@Header("Authorization") token: String, @Body hppResponseDTO: HppResponseDTO): Call<String>

}

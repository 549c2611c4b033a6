/*
 * Retrofit calls for payments: listing saved cards, posting a config request that returns an
 * HppRequest, and posting a pay request answered with a RealexPayResponseDTO.
 */
package lunch.team.net

import lunch.team.dto.payment.CardDTO
import lunch.team.dto.payment.HppRequest
import lunch.team.dto.payment.RealexConfigRequestDTO
import lunch.team.dto.payment.RealexPayRequestDTO
import lunch.team.dto.payment.RealexPayResponseDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentAPI {

    @GET("payment/v1/payment/card-list")
    fun getCardList(@Header("Authorization") token: String): Call<List<CardDTO>>

    /**
     * Unlike RealexAPI, these paths carry a v1 segment, and pay here returns a typed
     * RealexPayResponseDTO instead of a raw String.
     */
    @POST("payment/v1/realex/config/")
    fun getRealexConfig(@Header("Authorization") token: String, @Body realexConfigRequestDTO: RealexConfigRequestDTO,): Call<HppRequest>

    @POST("payment/v1/realex/pay")
    fun pay(@Header("Authorization") token: String, @Body realexPayRequestDTO: RealexPayRequestDTO): Call<RealexPayResponseDTO>

}

/*
 * Retrofit interface for two POST calls, one for a Stripe configuration built from an order and
 * one consuming vouchers, each sending the caller's Authorization header value.
 */
package lunch.team.features.cart.data.service

import lunch.team.features.cart.data.model.OrderConfigStripe
import lunch.team.features.cart.data.model.StripeConfigResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CartV2Service {
    /**
     * The leading slash resolves the path from the host root of the base URL.
     */
    @POST("/payment/v1/stripe/config")
    suspend fun getStripeConfig(
        @Header("Authorization") authorization: String,
        @Body orderConfigStripe: OrderConfigStripe
    ): Response<StripeConfigResponse>

    @POST("/voucher/v1/voucher/consume")
    suspend fun consumeVoucher(
        @Header("Authorization") authorization: String,
        @Body consumeVoucherDTO: ConsumeVoucherDTO
    ): Response<Unit>
}

/*
 * Retrofit calls for vouchers: listing available ones, the logged user's team-voucher history,
 * sending a reminder and calculating a discount.
 */
package lunch.team.net

import lunch.team.dto.order.AvailableVoucherDTO
import lunch.team.dto.voucher.VoucherDTO
import lunch.team.dto.voucher.VoucherDiscountDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface VoucherAPI {

    /**
     * Both list calls return vouchers grouped in a map keyed by String, and available is a POST
     * even though it sends no body.
     */
    @POST("voucher/v1/voucher/available")
    fun available(
        @Header("Authorization") authorization: String
    ): Call<Map<String, List<VoucherDTO>>>

    @POST("voucher/v1/voucher/team-voucher-history")
    fun findVouchersToLoggedUser(
        @Header("Authorization") authorization: String,
        @Body availableVoucherDTO: AvailableVoucherDTO
    ): Call<Map<String, List<VoucherDTO>>>

    @GET("voucher/v1/voucher/remind-team-voucher")
    fun remindVouchersToLoggedUser(@Header("Authorization") authorization: String) : Call<Void>

    /**
     * The same VoucherDiscountDTO type is sent and returned, so the reply comes back in the
     * request's shape.
     */
    @POST("voucher/v1/voucher/calculate-discount")
    fun calculateVoucherDiscount(
        @Header("Authorization") authorization: String,
        @Body voucherDiscountDTO: VoucherDiscountDTO
    ): Call<VoucherDiscountDTO>

}

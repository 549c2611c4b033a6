/*
 * Request body for the voucher-consume call, serialized to JSON by the Gson converter.
 */
package lunch.team.features.cart.data.service

import lunch.team.dto.voucher.DiscountDTO

data class ConsumeVoucherDTO(
        val confirmVoucher: Boolean = false,
        val idOrder: Long,
        val totalOrder: Double,
        val vouchers: List<DiscountDTO>
)

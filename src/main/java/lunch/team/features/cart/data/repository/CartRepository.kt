/*
 * Sends the cart's payment calls through CartV2Service, each with the authorization string given
 * at construction. getStripeConfig builds an OrderConfigStripe from the order and the stored user,
 * with mobile always true, and returns the response body. consumeVoucher forwards a voucher DTO.
 * Both throw a plain Exception when the response is not successful.
 */
package lunch.team.features.cart.data.repository

import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.order.OrderDTO
import lunch.team.features.cart.data.model.OrderConfigStripe
import lunch.team.features.cart.data.model.StripeConfigResponse
import lunch.team.features.cart.data.service.CartV2Service
import lunch.team.features.cart.data.service.ConsumeVoucherDTO

class CartRepository(
    private val cartV2Service: CartV2Service,
    private val sharedPreferences: SharedPreferenceDAO,
    private val authorization: String
) {

    suspend fun getStripeConfig(order: OrderDTO): StripeConfigResponse {
        // The tip is included in the charged amount only when one was set
        val orderAmountCalculated = if (order.tipValue != null) {
            order.totalAmountWithTip
        } else {
            order.totalAmount
        }
        // Falls back to EUR when no user is stored or the user has no currency.
        val currency = sharedPreferences.getUser()?.currency ?: "EUR"
        // The order and its restaurant must both have ids; a null id throws before any request is
        // sent.
        val idBusinessRestaurant = order.restaurant.id!!
        val idOrder = order.id!!
        val orderConfigStripe = OrderConfigStripe(
            amount = orderAmountCalculated,
            currency = currency,
            idBusinessRestaurant = idBusinessRestaurant,
            idOrder = idOrder,
            mobile = true
        )
        val response = cartV2Service.getStripeConfig(authorization, orderConfigStripe)
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw Exception("Error")
    }

    suspend fun consumeVoucher(
        consumeVoucherDTO: ConsumeVoucherDTO
    ) {
        val response = cartV2Service.consumeVoucher(authorization, consumeVoucherDTO)
        if (response.isSuccessful) {
            return response.body()!!
        }
        throw Exception("Error")
    }

}

/*
 * Request data describing one order's payment for the Stripe configuration call.
 */
package lunch.team.features.cart.data.model

data class OrderConfigStripe(
    val amount: Double,
    val currency: String,
    val idBusinessRestaurant: Long,
    val idOrder: Long,
    val mobile: Boolean,
)

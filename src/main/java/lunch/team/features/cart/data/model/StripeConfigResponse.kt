/*
 * Stripe configuration values, returned as the body of a successful getStripeConfig call.
 */
package lunch.team.features.cart.data.model

data class StripeConfigResponse(
    val clientSecretSaveCard: String,
    val clientSecretNotSaveCard: String,
    val urlStripe: String,
    val ephemeralKey: String,
    val idStripe: String,
)

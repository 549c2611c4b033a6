/*
 * Immutable record joining a business id, first and last name, email and a subscription flag.
 */
package lunch.team.features.auth.data.model

data class SignUpRequest(
    val idBusiness: Int,
    val firstName: String,
    val lastName: String,
    val userEmail: String,
    val subscribeEmailCampaign: Boolean
)

/*
 * Immutable record of an email with three independent boolean flags, compared by value.
 */
package lunch.team.features.auth.data.model

data class PreLoginResponse(
    val email: String,
    val userAlreadyRegistered: Boolean,
    val retailOnly: Boolean,
    val hasRelatedBusiness: Boolean
)

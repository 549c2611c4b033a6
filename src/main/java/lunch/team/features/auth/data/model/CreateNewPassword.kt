/*
 * Pairs a password with a token; both are var, so either can change after construction.
 */
package lunch.team.features.auth.data.model

data class CreateNewPassword(
    var password: String,
    var token: String,
)

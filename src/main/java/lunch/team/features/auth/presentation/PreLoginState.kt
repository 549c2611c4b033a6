/*
 * Pre-login outcome: sign-up, password, invalid email, or a generic error.
 */
package lunch.team.features.auth.presentation

enum class PreLoginState {
    SignUp, Password, InvalidEmail, GenericError
}

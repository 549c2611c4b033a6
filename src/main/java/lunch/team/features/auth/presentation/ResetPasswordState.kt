/*
 * Outcome of a password reset request: success or error.
 */
package lunch.team.features.auth.presentation

enum class ResetPasswordState {
    Success, Error
}

/*
 * Outcome of creating a new password: success or error.
 */
package lunch.team.features.auth.presentation

enum class CreateNewPasswordState {
    Success, Error
}

/*
 * Outcome of signing up: success or error.
 */
package lunch.team.features.auth.presentation

enum class SignUpState {
    Success, Error
}

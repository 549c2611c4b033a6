/*
 * Outcome of the password step: go on to login, or error.
 */
package lunch.team.features.auth.presentation

enum class PasswordState {
    Login, Error
}

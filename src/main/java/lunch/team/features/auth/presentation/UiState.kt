/*
 * Three-way UI state: show, dismiss or error.
 */
package lunch.team.features.auth.presentation

enum class UiState {
    Show, Dismiss, Error
}

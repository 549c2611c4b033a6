/*
 * Result of loading the terms: their text on success, or an error.
 */
package lunch.team.features.auth.presentation

sealed class TermsState {
    data class Terms(val text: String): TermsState()
    object Error: TermsState()
}

/*
 * Result of loading businesses: a list of business models, or an error.
 */
package lunch.team.features.auth.presentation

import lunch.team.features.auth.presentation.adapter.BusinessModel

sealed class BusinessState {
    data class Business(val listBusinessModel: List<BusinessModel>): BusinessState()
    object Error: BusinessState()
}

/*
 * One selectable business with its id, name and address.
 */
package lunch.team.features.auth.presentation.adapter

data class BusinessModel(
    val idBusiness: Int,
    val name: String,
    val address: String,
    var isSelected: Boolean = false
)

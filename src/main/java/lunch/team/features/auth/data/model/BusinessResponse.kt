/*
 * Immutable record of an integer business id, an address and a name, compared by value.
 */
package lunch.team.features.auth.data.model

data class BusinessResponse(
    val idBusiness: Int,
    val address: String,
    val name: String,
)

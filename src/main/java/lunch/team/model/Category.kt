/*
 * Category id and description. Products defaults to null, which is not the same as an empty list.
 */
package lunch.team.model

data class Category(val id: Int,
                    val description: String,
                    val products: List<Product>? = null)

/*
 * Holds one restaurant record as a mutable data class, with companion constants giving the table
 * and column names used to store it.
 */
package lunch.team.model

data class Restaurant(
    var id: Int,
    var name: String,
    var status: String,
    var acceptCC: String,
    var acceptCash: String,
    var acceptOnAccount: String,
    var taxDelivery: Double,
    var forCollection: String,
    var isCorporate: Boolean,
    var preferredDeliveryTime: String
){
    /**
     * Reached as Restaurant.TABLE_NAME and so on, without needing an instance.
     */
    companion object {
        // Table and column names
        val TABLE_NAME = "business"
        val COL_ID = "id"
        val COL_NAME = "name"
        val COL_STATUS = "status"
        val COL_ACCEPT_CC = "acceptCC"
        val COL_TAX_DELIVERY = "taxDelivery"
        val COL_FOR_COLLECTION = "forCollection"
        val COL_IS_CORPORATE = "isCorporate"
        val COL_PREFERRED_DELIVERY = "preferredDeliveryTime"
    }
}

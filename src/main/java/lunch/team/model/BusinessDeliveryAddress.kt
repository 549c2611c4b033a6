/*
 * Mutable, Serializable delivery address with street parts, postal code, city, country and
 * latitude and longitude. The companion holds the table name and column name strings. The business
 * id, status, registration date and source id columns have no matching property in this class.
 */
package lunch.team.model

import java.io.Serializable

data class BusinessDeliveryAddress(
    var id: Long,
    var street: String,
    var street2: String,
    var postalCode: String,
    var streetNo: String,
    var city: String,
    var country: String,
    var latitude: Double,
    var longitude: Double) : Serializable {

    companion object {
        val TABLE_NAME = "business_delivery_address"
        val COL_STREET = "street"
        val COL_STREET_2 = "street2"
        val COL_POSTAL_CODE = "postalCode"
        val COL_STREET_NO = "streetNo"
        val COL_CITY = "city"
        val COL_COUNTRY = "country"
        val COL_LATITUDE = "latitude"
        val COL_LONGITUDE = "longitude"
        val COL_BUSINESS_ID = "business_id"
        val COL_STATUS_REG = "status_reg"
        val COL_DATE_REG = "date_reg"
        val COL_ID_SOURCE = "id_source"
    }
}

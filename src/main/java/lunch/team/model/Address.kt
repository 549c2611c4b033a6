/*
 * Immutable street name, number and city, with a table name constant.
 */
package lunch.team.model

class Address(val streetName: String,
              val number: String,
              val city: String){

    companion object{
        val TABLE_NAME = "address"
    }
}

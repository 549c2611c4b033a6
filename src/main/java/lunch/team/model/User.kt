/*
 * Holds one user's account, contact and registration fields together with a list of Address
 * entries, as immutable values with no behaviour beyond what a Kotlin data class generates.
 */
package lunch.team.model

/**
 * equals, hashCode, toString and copy are generated from all thirty constructor properties, so two
 * instances are equal only when every field matches, with addresses compared element by element.
 */
data class User(
    val iduser: Long,
    val password: String,
    val email: String,
    val email2: String,
    val firstName: String,
    val LastName: String,
    val gender: String,
    val birthday: String,
    val phone: String,
    val flagMobileCreated: String,
    val rating: String,
    val type: String,
    val companyPhone: String,
    val activateCod: String,
    val activateDate: Long,
    val department: String,
    val gcmRegId: String,
    val tempcode: String,
    val flagRegister: String,
    val flagRefer: String,
    val mobile: String,
    val idcustomer: String,
    val businessUser: String,
    val captchaname: String,
    val addresses: List<Address>,
    val driverConfiguration: String,
    val dateReg: Long,
    val updateDate: Long,
    val statusReg: String,
    val random: String
)

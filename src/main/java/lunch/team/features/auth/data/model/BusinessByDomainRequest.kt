/*
 * Holds one company domain string as an immutable value with data-class equality.
 */
package lunch.team.features.auth.data.model

data class BusinessByDomainRequest(
    val companyDomain: String,
)

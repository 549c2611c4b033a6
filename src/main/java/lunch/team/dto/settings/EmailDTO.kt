package lunch.team.dto.settings

/**
 * Body of an e-mail that the backend sends to the company on the user's behalf.
 */
data class EmailDTO(
    val sender: String,
    val from: String,
    val subject: String,
    val body: String
)

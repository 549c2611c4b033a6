package lunch.team.features.auth.data.model

/**
 * username is the login the new password belongs to.
 */
data class CreateNewPasswordResponse(
    val username: String?
)

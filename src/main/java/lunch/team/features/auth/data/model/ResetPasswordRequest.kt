package lunch.team.features.auth.data.model

import lunch.team.dto.RequestResetPasswordDTO

/**
 * Same body as UserAPI's request-reset-password call: the e-mail to send the link to.
 */
typealias ResetPasswordRequest = RequestResetPasswordDTO

package lunch.team.features.auth.data.model

import lunch.team.dto.CheckUserDTO

/**
 * The pre-login body is the e-mail that the older UserAPI already sends as CheckUserDTO.
 */
typealias PreLoginRequest = CheckUserDTO

package lunch.team.features.auth.data.model

import lunch.team.dto.TermsConditionsDTO

/**
 * Same reply as UserAPI's terms-conditions call: the address of the current terms text.
 */
typealias TermsConditionResponse = TermsConditionsDTO

/*
 * Wraps AuthApi calls and, in the login and password-creation flows, stores the signed-in user and
 * the business in SharedPreferenceDAO. Both flows build a Basic credential and log in. They then
 * save the returned LoginDTO with the plain password, email and currency set on it. Last, they
 * fetch the business with the same credential. The other methods pass their argument straight to
 * the API and return its result unchanged.
 */
package lunch.team.features.auth.data

import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.LoginDTO
import lunch.team.features.auth.data.model.BusinessByDomainRequest
import lunch.team.features.auth.data.model.BusinessResponse
import lunch.team.features.auth.data.model.CreateNewPassword
import lunch.team.features.auth.data.model.CreateNewPasswordResponse
import lunch.team.features.auth.data.model.PreLoginRequest
import lunch.team.features.auth.data.model.PreLoginResponse
import lunch.team.features.auth.data.model.ResetPasswordRequest
import lunch.team.features.auth.data.model.SignUpRequest
import lunch.team.features.auth.data.model.TermsConditionResponse
import okhttp3.Credentials
import retrofit2.Response

class AuthRepository(
    private val authApi: AuthApi,
    private val sharedPreferences: SharedPreferenceDAO
) {
    suspend fun login(email: String, password: String): Response<LoginDTO> {
        val credential = Credentials.basic(email, password)
        val responseLoginDTO = authApi.login(credential)
        if (responseLoginDTO.isSuccessful) {
            var loginDTO = LoginDTO()
            // If a successful response has a null body, an empty LoginDTO is still stored as the
            // user.
            responseLoginDTO.body()?.also { response ->
                loginDTO = response
                loginDTO.token = response.token
                loginDTO.password = password
                loginDTO.email = email
                loginDTO.currency = response.currency
            }
            sharedPreferences.user = loginDTO
        }

        // This request runs even when the login failed, and it reuses the same credential. Its
        // body is stored only when it succeeds.
        val responseBusinessDTO = authApi.getBusiness(credential)
        if (responseBusinessDTO.isSuccessful) {
            sharedPreferences.businessDTO = responseBusinessDTO.body()
        }

        // Callers see only the login outcome; the result of the business call is never returned.
        return responseLoginDTO
    }

    suspend fun preLogin(email: String): Response<PreLoginResponse> {
        return authApi.preLogin(PreLoginRequest(email))
    }

    suspend fun getTerms(): Response<TermsConditionResponse> {
        return authApi.getCurrentTermsConditions()

    }

    suspend fun getTermsText(url: String): String {
        return authApi.getTermText(url)

    }

    suspend fun getBusinessByDomain(domain: String): Response<List<BusinessResponse>> {
          return authApi.getBusinessByDomain(BusinessByDomainRequest(domain))
    }

    suspend fun signUp(signUpRequest: SignUpRequest): Response<Void> {
        return authApi.signup(signUpRequest)

    }

    suspend fun createNewPassword(createNewPasswordRequest: CreateNewPassword): Response<CreateNewPasswordResponse> {
        val responseCreatePassword = authApi.createNewPassword(createNewPasswordRequest)
        if (responseCreatePassword.isSuccessful) {
            val username = responseCreatePassword.body()?.username
            // Throws NullPointerException when the success body or its username is null, before
            // any login is attempted.
            username!!
            val pass = createNewPasswordRequest.password
            // The username returned by the server, not a value from the request, becomes the login
            // identity and the stored email.
            val credential = Credentials.basic(username, pass)
            val responseLoginDTO = authApi.login(credential)
            if (responseLoginDTO.isSuccessful) {
                var loginDTO = LoginDTO()
                responseLoginDTO.body()?.also { response ->
                    loginDTO = response
                    loginDTO.token = response.token
                    loginDTO.password = pass
                    loginDTO.email = username
                    loginDTO.currency = response.currency
                }
                sharedPreferences.user = loginDTO
            }
            val responseBusinessDTO = authApi.getBusiness(credential)
            if (responseBusinessDTO.isSuccessful) {
                sharedPreferences.businessDTO = responseBusinessDTO.body()
            }
        }
        // The create-password response is returned even if the follow-up login or business fetch
        // failed.
        return responseCreatePassword
    }

    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest) : Response<Void> {
        return authApi.resetPassword(resetPasswordRequest)
    }
}

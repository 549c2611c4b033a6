/*
 * Declares the Retrofit endpoints for pre-login, terms, business lookup, sign-up, password
 * creation, password reset and login. Every call is a suspend function. All but getTermText return
 * a Response wrapper, so callers check isSuccessful before reading the body. getTermText returns
 * the raw body as a String. login and getBusiness authenticate through the Authorization header
 * rather than through a request body.
 */
package lunch.team.features.auth.data

import lunch.team.dto.LoginDTO
import lunch.team.dto.user.BusinessDTO
import lunch.team.features.auth.data.model.BusinessByDomainRequest
import lunch.team.features.auth.data.model.BusinessResponse
import lunch.team.features.auth.data.model.CreateNewPassword
import lunch.team.features.auth.data.model.CreateNewPasswordResponse
import lunch.team.features.auth.data.model.PreLoginRequest
import lunch.team.features.auth.data.model.PreLoginResponse
import lunch.team.features.auth.data.model.ResetPasswordRequest
import lunch.team.features.auth.data.model.SignUpRequest
import lunch.team.features.auth.data.model.TermsConditionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {
    @POST("user/v1/login/pre-login")
    suspend fun preLogin(@Body preLoginRequest: PreLoginRequest): Response<PreLoginResponse>

    @GET("user/v1/terms-conditions")
    suspend fun getCurrentTermsConditions(): Response<TermsConditionResponse>

    @GET()
    suspend fun getTermText(@Url url: String): String

    @POST("user/v1/business/search")
    suspend fun getBusinessByDomain(@Body domainRequest: BusinessByDomainRequest): Response<List<BusinessResponse>>

    /**
     * Response<Void> carries only the status, so there is no body to read.
     */
    @POST("user/v1/sign-up/send-details")
    suspend fun signup(@Body signUpRequest: SignUpRequest): Response<Void>

    @POST("user/v1/sign-up/change-password")
    suspend fun createNewPassword(@Body createNewPassword: CreateNewPassword): Response<CreateNewPasswordResponse>

    /**
     * Takes a ready Authorization value, such as the Basic credential that AuthRepository builds.
     */
    @POST("user/v1/login")
    suspend fun login(@Header("Authorization") authorization: String): Response<LoginDTO>

    @GET("user/v1/business/")
    suspend fun getBusiness(@Header("Authorization") authorization: String): Response<BusinessDTO>

    @POST("user/v1/login/request-reset-password")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<Void>

}

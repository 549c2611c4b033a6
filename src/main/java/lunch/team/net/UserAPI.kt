/*
 * Retrofit calls for the user service: current terms and privacy policy, the user's business, a
 * version check, login, sign-up, pre-login, password reset, saving a device token and finding
 * delivery addresses. Most calls send the caller's Authorization value; preLogin, resetPassword
 * and checkIfAppNeedsUpdate declare none. Sign-up posts a list of SignUpDTO marked with
 * JvmSuppressWildcards, so Kotlin does not compile it as a wildcard List type, which Retrofit
 * rejects.
 */
package lunch.team.net

import lunch.team.dto.BusinessAddressSearchDTO
import lunch.team.dto.BusinessDeliveryAddressDTO
import lunch.team.dto.CheckUserDTO
import lunch.team.dto.CheckVersionDTO
import lunch.team.dto.LoginDTO
import lunch.team.dto.PrivacyPolicyDTO
import lunch.team.dto.RequestResetPasswordDTO
import lunch.team.dto.SignUpDTO
import lunch.team.dto.TermsConditionsDTO
import lunch.team.dto.UserMobileTokenDTO
import lunch.team.dto.user.BusinessDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface UserAPI {

    @GET("user/v1/terms-conditions")
    fun currentVersionTermsConditions(
        @Header("Authorization") authorization: String
    ): Call<TermsConditionsDTO>

    @GET("user/v1/privacy-policy")
    fun currentPrivacyPolicy(
        @Header("Authorization") authorization: String
    ): Call<PrivacyPolicyDTO>

    @GET("user/v1/business/")
    fun getBusiness(
        @Header("Authorization") authorization: String
    ): Call<BusinessDTO>

    @GET
    fun checkIfAppNeedsUpdate(@Url url: String) : Call<CheckVersionDTO>

    /**
     * Login is a POST with no body; the credentials travel only in the Authorization header, such
     * as the value AuthService.basicCredentials builds.
     */
    @POST("user/v1/login")
    fun login(
        @Header("Authorization") authorization: String
    ): Call<LoginDTO>

    // Sign up
    @POST("user/v1/sign-up")
    fun signup(
        @Header("Authorization") authorization: String,
        @Body signUpDTO: @JvmSuppressWildcards List<SignUpDTO>
    ): Call<Void>

    @POST("user/v1/login/pre-login")
    fun preLogin(
        @Body preLoginDTO: CheckUserDTO
    ): Call<CheckUserDTO>

    @POST("user/v1/login/request-reset-password")
    fun resetPassword(
        @Body requestResetPasswordDTO: RequestResetPasswordDTO
    ): Call<Void>

    /**
     * Salva o token do dispositivo móvel do usuário.
     */
    @POST("user/v1/usermobile/token")
    fun saveMobileToken(
            @Header("Authorization") authorization: String,
            @Body userMobileTokenDTO: UserMobileTokenDTO
    ): Call<Void>

    @POST("user/v1/business/address-to-delivery")
    fun addressToDelivery(
        @Header("Authorization") authorization: String,
        @Body businessAddressSearchDTO: BusinessAddressSearchDTO
    ): Call<List<BusinessDeliveryAddressDTO>>
}

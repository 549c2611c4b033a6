/*
 * Holds the sign-in, password-reset and sign-up flow for the auth screens. Each public action sets
 * uiState to Show, calls AuthRepository inside viewModelScope, posts its outcome to its own
 * SingleLiveEvent, and finally sets uiState to Dismiss. The mutable fields email, idBusiness,
 * firstName, lastName and mailling are shared input that callers fill before login, resetPassword,
 * getBusinessByDomain or register read them. The PreLoginState result decides whether the screen
 * moves to the password step or the sign-up step.
 */
package lunch.team.features.auth.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lunch.team.features.auth.data.AuthRepository
import lunch.team.features.auth.data.model.BusinessResponse
import lunch.team.features.auth.data.model.CreateNewPassword
import lunch.team.features.auth.data.model.ResetPasswordRequest
import lunch.team.features.auth.data.model.SignUpRequest
import lunch.team.features.auth.presentation.adapter.BusinessModel
import lunch.team.util.SingleLiveEvent

class AuthViewModel(private val authRepository: AuthRepository) : ViewModel() {

    /**
     * This must be assigned before any method that reads it; reading it unset throws
     * UninitializedPropertyAccessException. preLogin does not assign it.
     */
    lateinit var email: String
    /**
     * The value 0 goes into the SignUpRequest unchanged if nothing sets this before register.
     */
    var idBusiness: Int = 0
    lateinit var firstName: String
    lateinit var lastName: String
    var mailling: Boolean = false

    val preLoginState = SingleLiveEvent<PreLoginState>()
    val termsState = SingleLiveEvent<TermsState>()
    val businessState = SingleLiveEvent<BusinessState>()
    /**
     * All actions share this one channel for loading and error signals, while each result goes to
     * its own state channel.
     */
    val uiState = SingleLiveEvent<UiState>()
    val passwordState = SingleLiveEvent<PasswordState>()
    val createNewPasswordState = SingleLiveEvent<CreateNewPasswordState>()
    val resetPasswordState = SingleLiveEvent<ResetPasswordState>()
    val signUpState = SingleLiveEvent<SignUpState>()

    fun preLogin(email: String) {
        showLoading()
        viewModelScope.launch {
            val response = authRepository.preLogin(email)
            if (response.isSuccessful) {
                val preLoginResponse = response.body()!!
                // The two flags give three outcomes. Without a related business the result is
                // InvalidEmail, whatever userAlreadyRegistered says. With one, registered users go
                // to Password and unregistered users go to SignUp.
                when {
                    preLoginResponse.hasRelatedBusiness.not() -> {
                        preLoginState.value =
                            PreLoginState.InvalidEmail
                    }
                    preLoginResponse.hasRelatedBusiness && preLoginResponse.userAlreadyRegistered -> {
                        preLoginState.value =
                            PreLoginState.Password
                    }
                    preLoginResponse.hasRelatedBusiness && preLoginResponse.userAlreadyRegistered.not() -> {
                        preLoginState.value =
                            PreLoginState.SignUp
                    }
                }
            } else {
                // uiState receives Error here and then Dismiss straight after, so an observer sees
                // both in sequence.
                preLoginState.value =
                    PreLoginState.GenericError
                showDialogError()
            }
            dismissLoading()
        }
    }

    fun login(password: String) {
        showLoading()
        viewModelScope.launch {
            // This uses the stored email field, not the argument given to preLogin. A failure sets
            // only PasswordState.Error and does not raise the error dialog.
            val response = authRepository.login(this@AuthViewModel.email, password)
            if (response.isSuccessful) {
                passwordState.value =
                    PasswordState.Login
            } else {
                passwordState.value =
                    PasswordState.Error
            }
            dismissLoading()
        }
    }

    fun createNewPassword(password: String, token: String) {
        showLoading()
        viewModelScope.launch {
            val createNewPasswordRequest = CreateNewPassword(password, token)
            val response = authRepository.createNewPassword(
                createNewPasswordRequest
            )
            if (response.isSuccessful) {
                createNewPasswordState.value =
                    CreateNewPasswordState.Success
            } else {
                createNewPasswordState.value =
                    CreateNewPasswordState.Error
                showDialogError()
            }
            dismissLoading()
        }
    }

    fun resetPassword() {
        showLoading()
        viewModelScope.launch {
            val resetPasswordRequest =
                ResetPasswordRequest(
                    this@AuthViewModel.email
                )
            val response = authRepository.resetPassword(resetPasswordRequest)
            if (response.isSuccessful) {
                resetPasswordState.value =
                    ResetPasswordState.Success
            } else {
                resetPasswordState.value =
                    ResetPasswordState.Error
                showDialogError()
            }
            dismissLoading()
        }
    }

    fun register() {
        showLoading()
        // The request is built before the coroutine starts, so the field values are read at the
        // moment register is called. Later changes to the fields do not affect this request.
        val signUpRequest =
            SignUpRequest(
                idBusiness,
                firstName,
                lastName,
                email,
                mailling
            )
        viewModelScope.launch {
            val response = authRepository.signUp(signUpRequest)
            if (response.isSuccessful) {
                signUpState.value = SignUpState.Success
            } else {
                signUpState.value = SignUpState.Error
                showDialogError()
            }
            dismissLoading()
        }
    }

    fun getTerms() {
        showLoading()
        viewModelScope.launch {
            val response = authRepository.getTerms()
            // The trailing dismissLoading is skipped by the early return, so the failure path
            // dismisses the loading indicator itself.
            if (!response.isSuccessful) {
                termsState.value = TermsState.Error
                showDialogError()
                dismissLoading()
                return@launch
            }
            val termsRespone = response.body()!!

            // The second call depends on the path from the first response. Its text is passed
            // as-is into TermsState.Terms.
            val text = authRepository.getTermsText(termsRespone.path)
            termsState.value = TermsState.Terms(
                text
            )
            dismissLoading()
        }
    }

    fun getBusinessByDomain() {
        showLoading()
        // Domain part of the e-mail, including the "@"
        val domainSymbol = email.substring(email.indexOf("@"))
        viewModelScope.launch {
            val response = authRepository.getBusinessByDomain(domainSymbol)
            // A missing body makes the list null, so the error branch covers both a failed
            // response and a successful one without a body. An empty list still counts as
            // Business.
            val list = response.body()?.map { it.toBusinessModel() }
            if (response.isSuccessful && list != null) {
                businessState.value = BusinessState.Business(
                    list
                )
            } else {
                businessState.value = BusinessState.Error
                showDialogError()
            }
            dismissLoading()
        }
    }

    private fun showLoading() {
        uiState.value = UiState.Show
    }

    private fun dismissLoading() {
        uiState.value = UiState.Dismiss
    }

    private fun showDialogError() {
        uiState.value = UiState.Error
    }

    /**
     * Inside this extension, unqualified names resolve against the BusinessResponse receiver
     * first. So idBusiness refers to the response's property when it has one, not the view model's
     * field.
     */
    private fun BusinessResponse.toBusinessModel() =
        BusinessModel(
            idBusiness,
            name,
            address
        )
}

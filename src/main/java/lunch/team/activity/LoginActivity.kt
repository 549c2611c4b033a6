/*
 * Drives the login screen's forgot-password and sign-up links, with LoginPresenter initialised
 * once in onCreate. Forgot-password runs two chained Retrofit calls. validateEmail asks preLogin
 * whether the typed address is registered, and only a registered answer leads
 * sendForgotPasswordEmail to call resetPassword. Each call opens CustomProgressDialog before
 * enqueueing and closes it in both callbacks, so the two progress dialogs never overlap.
 */
package lunch.team.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import lunch.team.R
import lunch.team.dto.CheckUserDTO
import lunch.team.dto.RequestResetPasswordDTO
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.presenter.LoginPresenter
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        LoginPresenter(this).init()
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached again on each resume; setting one replaces the earlier listener,
        // so a click is not handled twice.
        onLoad()
    }

    private fun onLoad() {
        findViewById<LinearLayout>(R.id.llForgotpasswordClickHere).setOnClickListener {
            val email = findViewById<EditText>(R.id.ed_login_email).text
            // The only local check is for an "@"; an address without it gets the not-registered
            // alert and never reaches the server.
            if (email.toString().contains("@"))
                validateEmail(email.toString())
            else
                DialogAlert(this).openNOKDialogAlert(getString(R.string.login_email_not_registered))
        }
        findViewById<LinearLayout>(R.id.llSignupClickHere).setOnClickListener {
            // Opens the sign-up page in whichever app handles ACTION_VIEW for that link.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://orderapp.example")))
        }
    }

    fun sendForgotPasswordEmail(email: String) {
        val call: Call<Void> = RetroConfig.init(this).create(UserAPI::class.java)
            .resetPassword(RequestResetPasswordDTO(email))

        CustomProgressDialog.showProgress(this)
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only a successful response shows the reset-password confirmation.
                response.let {
                    CustomProgressDialog.closeProgress()
                    // Any non-2xx status shows the HTTP status text from response.message()
                    // instead of the confirmation.
                    if (it.isSuccessful) DialogAlert(this@LoginActivity)
                        .openOKDialogAlert(this@LoginActivity.getString(R.string.alert_reset_password))
                    else DialogAlert(this@LoginActivity).openNOKDialogAlert(it.message())
                }
            }

            // A transport failure only closes the progress dialog; no alert is shown and the user
            // stays on this screen.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                CustomProgressDialog.closeProgress()
            }
        })
    }

    private fun validateEmail(email: String) {
        val call: Call<CheckUserDTO> = RetroConfig.init(this).create(UserAPI::class.java)
            .preLogin(CheckUserDTO(email))

        CustomProgressDialog.showProgress(this)
        call.enqueue(object : Callback<CheckUserDTO> {
            override fun onResponse(call: Call<CheckUserDTO>, response: Response<CheckUserDTO>) {

                // The dialog is closed before either branch because sendForgotPasswordEmail opens
                // its own; an error status without a body shows the HTTP status text.
                CustomProgressDialog.closeProgress()
                if (response.body() == null) DialogAlert(this@LoginActivity).openNOKDialogAlert(response.message())
                response.body()?.let {
                    // A false isUserAlreadyRegistered gives the not-registered alert; a true one,
                    // with a non-empty email, starts the second request, resetPassword.
                    if (!it.isUserAlreadyRegistered || email == "") {
                        DialogAlert(this@LoginActivity).openNOKDialogAlert(this@LoginActivity.getString(R.string.login_email_not_registered))
                    } else {
                        sendForgotPasswordEmail(email)
                    }
                }
            }

            // A network or parsing failure closes the dialog and shows no message, so the user can
            // simply tap the link again.
            override fun onFailure(call: Call<CheckUserDTO>, t: Throwable) {
                CustomProgressDialog.closeProgress()
            }
        })
    }
}

/*
 * Runs the sign-in screen: it either skips straight to the main screen when a stored login exists,
 * or wires the next button to send the typed email and password to the user API. The credentials
 * go out in two parallel Retrofit calls, one for login and one for business data, whose callbacks
 * may finish in either order. A 200 login response is stored as the user before navigation, and
 * the stored mobile token is then sent with credentials read back from shared preferences. The
 * progress bar shown on click is closed on every failure path.
 */
package lunch.team.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import lunch.team.MainActivity
import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.domain.NotificationAlert
import lunch.team.dto.LoginDTO
import lunch.team.dto.UserMobileTokenDTO
import lunch.team.dto.user.BusinessDTO
import lunch.team.fragment.alert.DialogAlert
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService
import org.jetbrains.anko.intentFor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPresenter(val activity : Activity) {

    private var login: LoginDTO? = null
    private var view: View? = null
    private val sharedPreference : SharedPreferenceDAO = SharedPreferenceDAO(activity)
    /**
     * Log tag shared by the callbacks of the mobile-token upload.
     */
    private val TAG: String = LoginPresenter::class.java.name

    /**
     * Must be called once the login layout is set, because it looks up the button and the two text
     * fields by id.
     */
    fun init() {

        NotificationAlert(activity).closeProgressBar()

        // A stored "LOGIN" entry bypasses the form entirely, and no listener is attached in that
        // case.
        if(sharedPreference.present("LOGIN")){
            goToMainActivity()
        } else {

            activity.findViewById<Button>(R.id.button_next).setOnClickListener {

                NotificationAlert(activity).showProgressBar()

                login(activity.findViewById<EditText>(R.id.ed_login_email).text.toString(),
                    activity.findViewById<EditText>(R.id.input_password).text.toString())
            }
        }

    }

    fun onclickPassword(view: View) {
        val uri = Uri.parse("http://www.google.com")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }

    fun onclickSignUp(view: View) {

    }

    /**
     * Registers the device token with the backend using the credentials already saved in
     * preferences, so it only makes sense after a user has been stored; the outcome is only logged
     * and never shown to the user.
     */
    private fun sendMobileToken(token: String?) {

        if(token != null) {
            val call = RetroConfig.init(activity.baseContext).create(UserAPI::class.java)
                .saveMobileToken(
                    AuthService.basicCredentials(sharedPreference),
                    UserMobileTokenDTO(token)
                )

            call.enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    Log.d(TAG,"service ok")
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Log.d(TAG,"service error: ${t.message}")
                }

            })
        }

    }

    /**
     * Builds both requests from the same basic credentials and enqueues them together, so the
     * business call is made even if the login later fails.
     */
    fun login(email : String, password : String) {

        val api = RetroConfig.init(activity.baseContext).create(UserAPI::class.java)

        val call = api.login(AuthService.basicCredentials(email, password))

        val callBusiness = api.getBusiness(AuthService.basicCredentials(email, password))

        call.enqueue(object : Callback<LoginDTO>{
            override fun onResponse(call: Call<LoginDTO>?, response: Response<LoginDTO>?) {

                // A null response is ignored, which leaves the progress bar open.
                response?.let {
                    login(it, email, password)
                }

            }

            override fun onFailure(call: Call<LoginDTO>?, t: Throwable?) {

                loginException(call, t)

            }

        })

        callBusiness.enqueue(object : Callback<BusinessDTO>{
            override fun onResponse(call: Call<BusinessDTO>?, response: Response<BusinessDTO>?) {

                response?.let {
                    // Only a non-null body overwrites the stored business, so an empty reply keeps
                    // whatever was saved before.
                    if( it.body() != null ){
                        sharedPreference.businessDTO = it.body()
                    }
                }

            }

            override fun onFailure(call: Call<BusinessDTO>?, t: Throwable?) {
                Log.e( "ERROR TO FIND BUSINESS", t.toString(), t)
            }

        })

    }

    /**
     * Only exactly 200 counts as success: a 201 or 204 is treated like a 401 and shows the
     * incorrect-login dialog.
     */
    fun login(response: Response<LoginDTO>, email : String, password: String) {
        if (200 == response.code()) {

            loginOK(response, email, password)

        } else {

            loginNOK(response)

        }
    }

    /**
     * Network or conversion failures end here and are reported with the invalid-email message
     * rather than the incorrect-login one.
     */
    fun loginException(call: Call<LoginDTO>?, t: Throwable?) {

        NotificationAlert(activity).closeProgressBar()

        DialogAlert(activity).openDialogError(activity.getString(R.string.error_invalid_email))

        NotificationAlert(activity).closeProgressBar()

    }

    /**
     * The `!!` operators throw if the token header or the body is missing, so a 200 reply must
     * carry both.
     */
    fun loginOK(response: Response<LoginDTO>, email : String, pass: String) {

        val token = response.headers().get("X-Auth-Token")!!

        val responseBody: LoginDTO = response.body()!!

        // The returned user object is enriched with the session token and the typed credentials
        // before being persisted.
        responseBody.token = token
        responseBody.password = pass
        responseBody.email = email

        // Saving here must precede goToMainActivity, whose token upload reads these credentials
        // back.
        sharedPreference.user = responseBody

        goToMainActivity()

    }

    fun loginNOK(response: Response<LoginDTO>) {

        DialogAlert(activity).openDialogError(activity.getString(R.string.error_incorrect_login))

        NotificationAlert(activity).closeProgressBar()

    }

    fun goToMainActivity() {

        if(sharedPreference.getMobileToken() != null) {
            val mobileToken = sharedPreference.getMobileToken()

            sendMobileToken(mobileToken)
        }

        // The login activity is finished after starting the main screen, so back does not return
        // to the form.
        activity.startActivity(activity.intentFor<MainActivity>()
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activity.finish()
    }


}

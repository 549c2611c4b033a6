/*
 * Shows the splash layout while checking the published Android version, then routes to the update
 * screen, the main screen or the auth screen. checkAppVersion's callback either opens
 * UpdateAppActivity at once or calls nextStep. nextStep posts mRunnable after SPLASH_DELAY, and
 * the runnable reads the LOGIN preference to choose between MainActivity and AuthActivity.
 * onCreate must set sharedPreference before any of this runs, and onDestroy removes the pending
 * runnable.
 */
package lunch.team.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import lunch.team.MainActivity
import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.CheckVersionDTO
import lunch.team.dto.UserMobileTokenDTO
import lunch.team.features.auth.presentation.AuthActivity
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService

import org.jetbrains.anko.intentFor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AppCompatActivity() {

    private val SPLASH_DELAY: Long = 3000
    private var mDelayHandler: Handler? = null
    private val TAG: String = SplashActivity::class.java.name
    private lateinit var sharedPreference: SharedPreferenceDAO

    /**
     * The isFinishing check skips routing when the activity is already closing, for example after
     * the user pressed Back during the delay.
     */
    internal val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            val login =
                sharedPreference.present("LOGIN")
            if (login) {
                goToMainActivity()
            } else {
                startActivity(intentFor<AuthActivity>())
                finish()
            }
        }
    }

    private fun checkAppVersion() {

        val api = RetroConfig.init(baseContext).create(UserAPI::class.java)

        val versionUrl = "https://api-logistic-staging.orderapp.example/app-version/customer"

        api.checkIfAppNeedsUpdate(versionUrl).enqueue(object : Callback<CheckVersionDTO> {
            // A failed version request does not block the app; it continues to the normal route.
            override fun onFailure(call: Call<CheckVersionDTO>, t: Throwable) {
                nextStep()
            }
            override fun onResponse(
                call: Call<CheckVersionDTO>,
                response: Response<CheckVersionDTO>
            ) {
                try {
                    // a newer published version sends the user to the update screen; major and
                    // minor are compared as numbers, so "1.100" is newer than "1.21"
                    val published = response.body()!!.versionAndroid!!.split(".").map { it.toInt() }
                    // The version is compared against the fixed pair (1, 21), and a missing minor
                    // part counts as 0. Example: "2.0" gives 2 > 1, so the update screen opens;
                    // "1" gives (1, 0), which is below (1, 21), so nextStep runs.
                    if(compareValuesBy(published, listOf(1, 21), { it[0] }, { it.getOrElse(1) { 0 } }) > 0){
                        startActivity(Intent(this@SplashActivity, UpdateAppActivity::class.java))
                        finish()
                    }else{
                        nextStep()
                    }
                } catch (ex: Exception) {
                    // A null body or version, or a non-numeric part such as "1.2a", throws above
                    // and falls back to nextStep.
                    nextStep()
                }
            }
        })
    }

     private fun nextStep(){
         // Handler() binds to the current thread's looper, which is the main one inside Retrofit's
         // Android callbacks, so mRunnable runs on the UI thread.
         mDelayHandler = Handler()
         mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
     }

    fun goToMainActivity() {
        val mobileToken = sharedPreference.mobileToken
        // The stored token is sent without waiting; its result is only logged and does not delay
        // navigation.
        if (mobileToken != null) sendMobileToken(mobileToken)

        val intent = intentFor<MainActivity>()
        // start in a new task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity_screem)
        sharedPreference = SharedPreferenceDAO(this)

        checkAppVersion()
    }

    override fun onDestroy() {
        if (mDelayHandler != null) {
            // Removing the posted runnable stops it from starting another activity after this one
            // is destroyed.
            mDelayHandler!!.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }

    private fun sendMobileToken(token: String?) {
        if (token != null) {
            val api = RetroConfig.init(baseContext).create(UserAPI::class.java)
            api.saveMobileToken(AuthService.basicCredentials(sharedPreference), UserMobileTokenDTO(token))
                .enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        Log.d(TAG, "service error: " + t.message)
                    }

                    override fun onResponse(
                        call: Call<Void>,
                        response: Response<Void>
                    ) {
                        Log.d(TAG, "service ok")
                    }
                })
        }
    }
}

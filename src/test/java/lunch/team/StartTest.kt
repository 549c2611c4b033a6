/*
 * Checks which screen the launcher ends on: with no login stored it is AuthActivity with the
 * e-mail field shown, and with a LoginDTO stored through SharedPreferenceDAO it is MainActivity.
 */
package lunch.team

import com.google.gson.Gson
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.LoginDTO
import lunch.team.features.auth.presentation.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {

    @Test
    fun withNothingStoredTheLauncherEndsOnTheEmailScreen() {
        val activity = AppRun.launch()
        assertEquals(AuthActivity::class.java, activity.javaClass)
        assertTrue(activity.findViewById<android.view.View>(R.id.ed_login_email).isShown)
    }

    @Test
    fun withAStoredLoginTheLauncherOpensTheMainScreen() {
        // This is stored before AppRun.launch() so that the launch finds a saved login; Gson fills
        // the LoginDTO from this JSON.
        SharedPreferenceDAO(RuntimeEnvironment.getApplication()).user = Gson().fromJson(
            """{"username":"anna@acme.com","password":"secret1","email":"anna@acme.com","idBusiness":1,"currency":"EUR"}""",
            LoginDTO::class.java)
        assertEquals(MainActivity::class.java, AppRun.launch().javaClass)
    }
}

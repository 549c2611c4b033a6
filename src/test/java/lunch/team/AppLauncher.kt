package lunch.team

import android.view.View
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start (the host's part): brings up the stand-in server, starts the manifest's launcher activity
 * under Robolectric, follows each activity it starts, and prints the one reached and the texts it shows.
 * With -DsignIn=email:password it then signs in on the e-mail and password screens as a user would.
 * Run by the README's start command; surefire's default patterns skip it in `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        AppRun.server()
        var activity = AppRun.launch()
        System.getProperty("signIn")?.split(":", limit = 2)?.let { (email, password) ->
            show(activity)
            activity.findViewById<EditText>(R.id.ed_login_email).setText(email)
            activity.findViewById<View>(R.id.button_next).performClick()
            AppRun.idleUntil({ activity.findViewById<View>(R.id.ed_login_password)?.isShown == true })
            activity.findViewById<EditText>(R.id.ed_login_password).setText(password)
            activity.findViewById<View>(R.id.buttonLogin).performClick()
            val auth = activity
            AppRun.idleUntil({ shadowOf(auth).peekNextStartedActivity() != null })
            activity = AppRun.next(activity) ?: activity
            AppRun.idleUntil(millis = 3000)
        }
        show(activity)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            AppRun.texts(dialog.window!!.decorView).forEach { println("  shows: $it") }
        }
    }

    private fun show(activity: android.app.Activity) {
        println("Activity reached: ${activity.javaClass.name}")
        AppRun.texts(activity.window.decorView).forEach { println("  shows: $it") }
    }
}

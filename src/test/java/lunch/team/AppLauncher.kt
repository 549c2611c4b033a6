package lunch.team

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (the host's part): brings up the stand-in server, starts the manifest's launcher activity
 * under Robolectric, follows each activity it starts, and prints the one reached and the texts it shows.
 * Run by the README's start command; surefire's default patterns skip it in `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        AppRun.server()
        val activity = AppRun.launch()
        println("Activity reached: ${activity.javaClass.name}")
        AppRun.texts(activity.window.decorView).forEach { println("  shows: $it") }
    }
}

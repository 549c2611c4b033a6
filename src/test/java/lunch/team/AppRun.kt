package lunch.team

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.Duration

/** Test helpers: the stand-in server, the main looper, and following the activities the app starts. */
object AppRun {
    private var server: StubServer? = null

    fun server(): StubServer = server ?: StubServer.start(8080).also { server = it }

    /** Idles the main looper, letting OkHttp's threads hand their answers to it, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean = { false }, millis: Long = 10000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }

    /** Runs the looper's clock past delayed posts (the splash delay). */
    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()

    /** The activity [from] started last, set up from its intent, or null. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent).get()
    }

    /** The launcher activity of the manifest, run until it starts the next one (network and splash delay included). */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = start(Class.forName(info.name) as Class<Activity>).get()
        while (true) {
            var started: Intent? = null
            idleUntil({ started = shadowOf(activity).peekNextStartedActivity(); started != null || activity.isFinishing }, 3000)
            if (started == null) { idleFor(4); idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 3000) }
            activity = next(activity) ?: return activity
            idleUntil(millis = 500)
        }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Base of the app's tests: the stand-in server up from its seed, and Koin (process-wide) stopped after each test's application. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server: StubServer get() = AppRun.server()

    @Before fun startServer() = AppRun.server().reset()

    @After fun stopKoin() = org.koin.core.context.stopKoin()
}

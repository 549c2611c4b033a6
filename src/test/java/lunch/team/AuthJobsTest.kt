/*
 * Drives the sign-in, forgotten-password, sign-up, set-password, privacy-policy and update screens
 * under Robolectric against the stub server, which AppTest resets before each test. The Activity
 * extension helpers wrap typing, tapping and waiting for a navigation destination, so each test
 * reads as the steps a user takes. A test passes on three things: the destination shown in
 * nav_host_fragment, the visible texts of that screen or of the latest dialog, and what
 * SharedPreferenceDAO holds afterwards. Tests that depend on an e-mailed link read
 * server.lastLink() before and after the action, then open that link as an ACTION_VIEW intent on
 * AuthActivity.
 */
package lunch.team

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import lunch.team.activity.LoginActivity
import lunch.team.activity.UpdateAppActivity
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.LoginDTO
import lunch.team.features.auth.presentation.AuthActivity
import lunch.team.service.LunchTeamFirebaseInstanceIdService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign in, forgotten password, sign up, set a password from the e-mailed link, privacy policy, start. */
class AuthJobsTest : AppTest() {
    /**
     * prefs is a getter, so each read builds a new SharedPreferenceDAO over the application and
     * sees whatever the app stored most recently.
     */
    private val prefs get() = SharedPreferenceDAO(RuntimeEnvironment.getApplication())

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Returns the id of the navigation destination now shown in nav_host_fragment, or null if
     * there is none, so it can be compared with fragment ids such as R.id.passwordFragment.
     */
    private fun Activity.screen() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id
    /**
     * Only shown, non-blank TextViews under the nav host are listed, in view-tree order, so
     * assertions can compare exact lists of what the current screen shows.
     */
    private fun Activity.shown() = AppRun.texts(findViewById(R.id.nav_host_fragment))
    /**
     * Fails the test unless the tap reaches destination [screen] within idleUntil's default 10 s.
     * The looper is idled on each check, so network answers can land.
     */
    private fun Activity.tapAndWait(id: Int, screen: Int) {
        tap(id)
        assertTrue(AppRun.idleUntil({ screen() == screen }))
    }
    /**
     * Reads the most recently created dialog. Input errors appear there rather than on the screen.
     */
    private fun dialogTexts() = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun Activity.enterEmail(email: String, screen: Int) {
        type(R.id.ed_login_email, email)
        tapAndWait(R.id.button_next, screen)
    }

    @Test
    fun signInGoesFromTheEmailAndPasswordScreensToTheMainScreen() {
        // No login is stored, so the launch chain is expected to stop on the screen with the
        // e-mail field.
        val auth = AppRun.launch()
        auth.enterEmail("anna@acme.com", R.id.passwordFragment)
        auth.type(R.id.ed_login_password, "secret1")
        auth.tap(R.id.buttonLogin)
        // Success shows as the auth activity finishing. The intent it started must then be
        // MainActivity, and the user and business from the server must be stored.
        assertTrue(AppRun.idleUntil({ auth.isFinishing }))
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertEquals(listOf("anna@acme.com", "secret1"), listOf(prefs.user.username, prefs.user.password))
        assertEquals("Acme Ltd", prefs.businessDTO.name)
    }

    @Test
    fun theOneScreenLoginStoresTheUserWithTheServersTokenAndOpensTheMainScreen() {
        // Starts LoginActivity directly, bypassing the launcher. This single screen takes both the
        // e-mail and the password.
        val login = AppRun.start(LoginActivity::class.java).get()
        login.type(R.id.ed_login_email, "anna@acme.com")
        login.type(R.id.input_password, "secret1")
        login.tap(R.id.button_next)
        assertTrue(AppRun.idleUntil({ login.isFinishing }))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // This screen stores the address in email rather than username, and the token must come
        // back non-empty from the server.
        assertEquals(listOf("anna@acme.com", "secret1"), listOf(prefs.user.email, prefs.user.password))
        assertFalse(prefs.user.token.isNullOrEmpty())
    }

    @Test
    fun signInRefusesBadEmailsAndAWrongPassword() {
        val auth = AppRun.start(AuthActivity::class.java).get()
        // Both an empty address and "anna@" are refused before any request, so a 300 ms idle is
        // enough. Each dialog is dismissed so that the next pass reads a new one.
        for (email in listOf("", "anna@")) {
            auth.type(R.id.ed_login_email, email)
            auth.tap(R.id.button_next)
            AppRun.idleUntil(millis = 300)
            assertTrue(dialogTexts().contains("Invalid E-mail")) // shown in place of a request
            ShadowDialog.getLatestDialog().dismiss()
        }
        // A well-formed address unknown to the server leads to popUpFragment, not to a dialog. The
        // close icon then returns to the e-mail screen.
        auth.enterEmail("x@nowhere.com", R.id.popUpFragment)
        assertEquals(listOf("Oh no!", auth.getString(R.string.alert_invalid_email)), auth.shown())
        auth.tapAndWait(R.id.imageViewClosex, R.id.emailFragment)
        auth.enterEmail("anna@acme.com", R.id.passwordFragment)
        auth.type(R.id.ed_login_password, "wrong")
        auth.tap(R.id.buttonLogin)
        assertTrue(AppRun.idleUntil({ dialogTexts().contains("Incorrect e-mail or password.") }))
        // After the wrong password nothing may be stored as the user.
        assertNull(prefs.user)
    }

    @Test
    fun forgottenPasswordSendsTheResetLinkWhichOpensTheNewPasswordScreen() {
        // Comparing the link before and after the tap proves that this reset request made the
        // server log a new link.
        val before = server.lastLink()
        val auth = AppRun.launch()
        auth.enterEmail("anna@acme.com", R.id.passwordFragment)
        auth.tapAndWait(R.id.textViewResetPassword, R.id.popUpFragment)
        assertEquals(listOf("E-mail sent", auth.getString(R.string.alert_email_sent_message_forget)), auth.shown())
        val link = server.lastLink()
        assertNotEquals(before, link)
        // The logged link is opened as a deep link, which starts the activity straight on
        // createNewPassword.
        val reset = AppRun.start(AuthActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        assertEquals(R.id.createNewPassword, reset.screen())
        assertTrue(reset.shown().contains("Please reset your password"))
    }

    @Test
    fun signUpGoesThroughTermsCompanyAndPersonalDataToTheEmailSentPopUp() {
        val before = server.lastLink()
        val auth = AppRun.launch()
        auth.enterEmail("zoe@initech.com", R.id.termsFragment)
        // The terms text arrives asynchronously, so the test waits for it. Next stays disabled
        // until the terms box is ticked.
        assertTrue(AppRun.idleUntil({ auth.shown().any { it.startsWith("Terms and Conditions\n") } }))
        assertFalse(auth.findViewById<View>(R.id.button_next).isEnabled)
        auth.tap(R.id.checkBoxTerms)
        auth.tapAndWait(R.id.button_next, R.id.businessFragment)
        val companies = auth.findViewById<RecyclerView>(R.id.recyclerViewCompanies)
        // Waits until the company list has loaded its single entry.
        assertTrue(AppRun.idleUntil({ companies.adapter?.itemCount == 1 }))
        // Gives the list an explicit 1000x1000 layout so that it binds its rows. Without this,
        // findViewHolderForAdapterPosition and shown() would not see the company row.
        companies.measure(0, 0)
        companies.layout(0, 0, 1000, 1000)
        assertTrue(auth.shown().contains("Initech, 12 Mill Lane, Cork"))
        companies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkBoxCompany).performClick()
        auth.tapAndWait(R.id.button_next, R.id.personalDataFragment)
        auth.type(R.id.editTextFirstName, "Zoe")
        auth.type(R.id.editTextLastName, "Quinn")
        auth.tapAndWait(R.id.buttonRegister, R.id.popUpFragment)
        assertEquals(listOf("E-mail sent", auth.getString(R.string.alert_email_sent_message_sign_up)), auth.shown())
        assertNotEquals(before, server.lastLink())
        assertTrue(server.lastLink().contains("/changePassword?token="))
    }

    @Test
    fun theSetPasswordLinkTakesAMatchingNewPasswordAndSignsTheUserIn() {
        // The server e-mails (logs) the link when a new user of a related company signs up.
        val signUp = """{"idBusiness":3,"firstName":"Liam","lastName":"Moore","userEmail":"liam@initech.com"}"""
        // Posts the sign-up for business 3 straight to the server with OkHttp, without using the
        // UI, so that the server logs a set-password link for the new user.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/user/v1/sign-up/send-details")
            .post(signUp.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(server.lastLink()))
        val auth = AppRun.start(AuthActivity::class.java, link).get()
        assertEquals(R.id.createNewPassword, auth.screen())
        assertTrue(auth.shown().contains("Create your password"))
        auth.type(R.id.editTextPassword, "newpass1")
        // Mismatched passwords are refused locally. The dialog shows at once, so no idle is needed
        // before reading it.
        auth.type(R.id.editTextConfirmPassword, "newpass2")
        auth.tap(R.id.button_next)
        assertTrue(dialogTexts().contains("You password and confirmation password do not match"))
        auth.type(R.id.editTextConfirmPassword, "newpass1")
        auth.tap(R.id.button_next)
        assertTrue(AppRun.idleUntil({ auth.isFinishing }))
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        // Once the passwords match, the user from the link is signed in and stored together with
        // the related business.
        assertEquals(listOf("liam@initech.com", "newpass1"), listOf(prefs.user.username, prefs.user.password))
        assertEquals("Initech", prefs.businessDTO.name)
    }

    @Test
    fun thePrivacyPolicyLinkOpensABrowserTab() {
        val auth = AppRun.launch()
        // The tap starts the browser intent synchronously, so its action and data can be checked
        // right away.
        auth.tap(R.id.textViewPolicy)
        val tab = shadowOf(auth).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://www.iubenda.com/privacy-policy/POLICY_ID", tab.dataString)
    }

    @Test
    fun theUpdateScreenButtonOpensTheStore() {
        val update = AppRun.start(UpdateAppActivity::class.java).get()
        update.findViewById<View>(R.id.buttonUpdate).performClick()
        val store = shadowOf(update).nextStartedActivity
        // The intent must target the store app's package and open the app's store page.
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=lunch.team", store.dataString)
    }

    @Test
    fun withTheVersionHostUnreachableASignedInStartSendsTheStoredPushToken() {
        // Calling onTokenRefresh on a created instance-id service makes the app store a mobile
        // token in prefs, which the test reads back.
        Robolectric.buildService(LunchTeamFirebaseInstanceIdService::class.java).create().get().onTokenRefresh()
        val token = prefs.mobileToken!!
        val login = """{"username":"anna@acme.com","password":"secret1","idBusiness":1}"""
        prefs.user = Gson().fromJson(login, LoginDTO::class.java)
        // With a login already stored, the launch chain ends on MainActivity. The server must then
        // receive the stored token for that user.
        assertEquals(MainActivity::class.java, AppRun.launch().javaClass)
        assertTrue(AppRun.idleUntil({ server.mobileToken("anna@acme.com") == token }))
    }

    @Test
    fun aForgottenPasswordCheckAnsweringAnErrorClosesTheProgressAndSaysSo() {
        // The pre-login check answers 500. The forgotten-password link on LoginActivity runs that
        // check with the address typed in.
        server.fail("/user/v1/login/pre-login", 500)
        val login = AppRun.start(LoginActivity::class.java).get()
        login.type(R.id.ed_login_email, "anna@acme.com")
        login.tap(R.id.llForgotpasswordClickHere)
        assertTrue(AppRun.idleUntil({ dialogTexts().contains("Internal Server Error") }))
        // Checks every dialog shown so far: no progress dialog may still be showing once the error
        // has been reported.
        assertTrue(ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing })
    }
}

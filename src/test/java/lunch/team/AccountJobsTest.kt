/*
 * Robolectric tests that drive MainActivity's drawer screens against a local HTTP server. They
 * compare what the app shows or stores with what that server holds. signIn stores a LoginDTO in
 * shared preferences, launches the app and picks the first delivery address; open then selects a
 * drawer item and idles until a condition holds. get reads the same server directly, so expected
 * values come from the server rather than from literals. Several tests make an endpoint fail with
 * a status, 0 for no connection, or hold the server's answer by locking it. This checks spinners,
 * error dialogs and lifecycle handling.
 */
package lunch.team

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import lunch.team.activity.CartActivity
import lunch.team.adapter.ReceiptItemAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.LoginDTO
import lunch.team.dto.order.BusinessDTO
import lunch.team.dto.order.OrderItemDTO
import lunch.team.dto.order.OrderDTO
import lunch.team.features.auth.presentation.AuthActivity
import lunch.team.features.cart.presentation.CartViewModel
import lunch.team.fragment.TeamVoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import java.util.Base64

/** Drawer jobs of a signed-in user: re-order, tracking, team voucher, settings, GDPR, and the session expiring. */
class AccountJobsTest : AppTest() {

    /** Stored login, launcher to Main, then the first address of the chooser, as after sign-in. */
    private fun signIn(user: String = "anna@acme.com", pw: String = "secret1"): MainActivity {
        // Cleared before launch because the chooser below is awaited, and this class-level flag
        // outlives a single test.
        LunchTeamApplication.isAddressDialogOpen = false
        // Built from JSON so that fields without setters, such as idBusiness, firstName and
        // businessName, are filled; settings later shows these names.
        SharedPreferenceDAO(org.robolectric.RuntimeEnvironment.getApplication()).user = Gson().fromJson(
            """{"username":"$user","password":"$pw","email":"$user","idBusiness":1,"currency":"EUR",
               "firstName":"Anna","lastName":"Byrne","businessName":"Acme Ltd"}""", LoginDTO::class.java)
        val main = AppRun.launch() as MainActivity
        // A lambda rather than a value: the dialog and its list are looked up again on each poll,
        // since the dialog may not exist yet.
        val chooser = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rlvDeliveryAddress) }
        // Waits until the chooser's RecyclerView has attached at least one row.
        AppRun.idleUntil({ (chooser()?.childCount ?: 0) > 0 })
        // Clicking the first row's button picks that address; signIn returns without waiting for
        // anything after the click.
        chooser()!!.getChildAt(0).findViewById<View>(R.id.bvDeliveryAddress).performClick()
        return main
    }

    private fun MainActivity.open(item: Int, until: () -> Boolean) {
        // Calls the activity's listener directly with the menu item, as a drawer tap would, then
        // idles until the screen-specific condition holds.
        onNavigationItemSelected(findViewById<NavigationView>(R.id.nav_view).menu.findItem(item))
        AppRun.idleUntil(until)
    }

    /**
     * Returns the most recently shown dialog that is still showing and has any text containing the
     * fragment, or null.
     */
    private fun dialog(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && AppRun.texts(it.window!!.decorView).any { t -> t.contains(text) } }

    /** What the server holds, read as the app would with anna's credentials. */
    private fun get(path: String): JsonElement = JsonParser.parseString(URL("${server.baseUrl()}/$path").openConnection().run {
        // Always uses anna's credentials, whichever user the test signed in with; the header value
        // is Base64 of "user:password".
        setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("anna@acme.com:secret1".toByteArray()))
        getInputStream().reader().readText() })

    /**
     * Walks nested object keys and reads the last one as a string. For example, str("restaurant",
     * "name") reads restaurant.name. A missing key ends in a NullPointerException.
     */
    private fun JsonElement.str(vararg path: String) = path.fold(this) { e, k -> e.asJsonObject[k] }.asString

    private fun MainActivity.reOrderList() = findViewById<RecyclerView>(R.id.rlvReOrder)

    /**
     * Clicks the first visible repeat control among the attached rows, then confirms the dialog
     * saying the items may have changed. first throws if no row shows a repeat control.
     */
    private fun MainActivity.repeatFirstOrder() {
        (0 until reOrderList().childCount).map { reOrderList().getChildAt(it).findViewById<View>(R.id.ll_repeat_order) }
            .first { it != null && it.isShown }.performClick()
        dialog("may have changed")!!.findViewById<View>(R.id.bv_alert_yes).performClick()
    }

    @Test
    fun rapidReOrderListsTheLastOrdersAndRepeatingOneFillsTheBasketAndOpensTheCart() {
        val main = signIn()
        main.open(R.id.label_main_menu_rapid_reorder) { (main.reOrderList().childCount) > 0 }
        // Element 0 of the server's list is what the first shown order is compared against.
        val last = get("order/v1/order/lastorders").asJsonArray[0]
        val items = last.asJsonObject["orderItems"].asJsonArray.map { it.str("product", "name") }
        val shown = AppRun.texts(main.reOrderList())
        // The price line is the currency symbol, a space and the total with two decimals, e.g. €
        // and 12.5 give "€ 12.50". String.format uses the default locale, so a comma-decimal
        // locale would give "12,50".
        assertTrue(shown.containsAll(items + last.str("restaurant", "name") + "Repeat order" +
            "${last.str("restaurant", "currencySymbol")} ${String.format("%.2f", last.asJsonObject["totalAmount"].asDouble)}"))

        main.repeatFirstOrder()
        // nextStartedActivity also removes the intent from Robolectric's queue.
        assertEquals(CartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The basket is read back from shared preferences, where repeating the order stored it.
        val basket = SharedPreferenceDAO(main).order
        assertEquals(last.str("restaurant", "name"), basket.restaurant.name)
        assertEquals(items, basket.orderItems.map { it.product.name })
    }

    @Test
    fun repeatingAnOrderOfAnotherRestaurantThanTheBasketsAsksAndReplacesTheBasket() {
        val main = signIn()
        // Seeds a basket for restaurant 104 with no items, so repeating the first order must ask
        // before replacing it.
        SharedPreferenceDAO(main).order = OrderDTO().apply { restaurant = BusinessDTO().apply { id = 104L }; orderItems = arrayListOf() }
        main.open(R.id.label_main_menu_rapid_reorder) { (main.reOrderList().childCount) > 0 }
        main.repeatFirstOrder()
        // peek does not consume; no activity has started yet because the replace question must be
        // answered first.
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bv_alert_yes).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(CartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val basket = SharedPreferenceDAO(main).order
        val last = get("order/v1/order/lastorders").asJsonArray[0]
        // Only the restaurant id and the item count are compared here, not the names.
        assertEquals(last.asJsonObject["restaurant"].asJsonObject["id"].asLong, basket.restaurant.id)
        assertEquals(last.asJsonObject["orderItems"].asJsonArray.size(), basket.orderItems.size)
    }

    @Test
    fun deliveryTrackingShowsTodaysOrderWithItsStatusBarAndArrival() {
        val main = signIn()
        val list = { main.findViewById<RecyclerView>(R.id.rlvDeliveryTracking) }
        main.open(R.id.label_main_menu_delivery_tracking) { (list()?.childCount ?: 0) > 0 }
        val first = get("order/v1/order/deliverytracking").asJsonArray[0]
        assertTrue(AppRun.texts(list()).containsAll(listOf("Order ${first.str("idOrder")} \u2022 ${first.str("dateRegOrderFormatted")}",
            "Ordered", "Waiting", "In transit", "Done")))
        // Steps and connectors coloured up to the status: NOT_MADE 1, WAITING 3, IN_TRANSIT 5, DONE 7.
        val status = listOf("NOT_MADE", "WAITING", "IN_TRANSIT", "DONE").indexOf(first.str("statusOrderDelivery"))
        // Children 1..7 are the four steps and three connectors. For example, WAITING has index 1,
        // so 2 * 1 + 1 = 3 of them must have a background.
        assertEquals(2 * status + 1, (1..7).count { list().getChildAt(it).background != null })
        // The arrival row sits at position 8 and is bound only once scrolled to, so idleUntil
        // waits for its text.
        list().scrollToPosition(8)
        AppRun.idleUntil({ AppRun.texts(list()).contains("Estimated Arrival Time ${first.str("deliveryDateFormatted")}") })
        assertTrue(AppRun.texts(list()).contains("Estimated Arrival Time ${first.str("deliveryDateFormatted")}"))
    }

    @Test
    fun deliveryTrackingWithNoOrderTodayShowsTheNoOrdersRow() {
        // carl has no order today on the server, so the list holds only the placeholder row.
        val main = signIn("carl@acme.com", "secret3")
        val list = { main.findViewById<RecyclerView>(R.id.rlvDeliveryTracking) }
        main.open(R.id.label_main_menu_delivery_tracking) { (list()?.childCount ?: 0) > 0 }
        assertEquals(listOf("No deliveries today"), AppRun.texts(list()))
    }

    @Test
    fun teamVoucherChecksEachEmailThenSavesTheOrderAndGoesToThePaymentSheet() {
        val main = signIn()
        main.open(R.id.label_main_menu_team_voucher) { main.findViewById<View>(R.id.et_team_voucher_email) != null }
        val emails = main.findViewById<EditText>(R.id.et_team_voucher_email)
        val amount = main.findViewById<EditText>(R.id.et_team_voucher_amount)
        // Remembers the last link the server mailed, so the next wait can spot a new one.
        val linkBefore = server.lastLink()
        emails.requestFocus()
        emails.setText("x@nowhere.com,team.mate@initech.com")
        // Moving focus away from the e-mail field starts the per-address checks; idleUntil waits
        // for a dialog naming each address.
        amount.requestFocus()
        AppRun.idleUntil({ dialog("x@nowhere.com") != null && dialog("team.mate@") != null })
        dialog("x@nowhere.com")!!.findViewById<View>(R.id.bv_alert_warning).performClick()
        assertEquals("team.mate@initech.com", emails.text.toString())
        // Answering yes for team.mate makes the server mail a link with a changePassword token,
        // which the next lines wait for.
        dialog("team.mate@")!!.findViewById<View>(R.id.bv_alert_yes).performClick()
        AppRun.idleUntil({ server.lastLink() != linkBefore })
        assertTrue(server.lastLink().contains("/changePassword?token="))

        amount.setText("10")
        // Set before the click, so the payment sheet reports Completed as soon as it opens.
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        main.findViewById<View>(R.id.bv_team_voucher_purchase).performClick()
        AppRun.idleUntil({ dialog("was placed") != null })
        assertEquals("Total: 10.00", main.findViewById<TextView>(R.id.tv_team_voucher_total).text.toString())
        // The order id is the third space-separated word of the confirmation dialog's first text.
        val id = AppRun.texts(dialog("was placed")!!.window!!.decorView)[0].split(" ")[2]
        val saved = get("order/v1/order/$id").asJsonObject["orderItems"].asJsonArray
        // One voucher line per remaining e-mail, named by the address and priced at the typed
        // amount.
        assertEquals(listOf("team.mate@initech.com" to 10.0),
            saved.map { it.str("product", "name") to it.asJsonObject["product"].asJsonObject["price"].asDouble })
    }

    @Test
    fun settingsShowTheProfileAndSendTheCompanyChangeAndPasswordResetRequests() {
        val main = signIn()
        main.open(R.id.label_main_menu_settings) { main.findViewById<EditText>(R.id.et_settings_city)?.text?.isNotEmpty() == true }
        val field = { id: Int -> main.findViewById<EditText>(id).text.toString() }
        assertEquals(listOf("Anna", "Byrne", "anna@acme.com", "Acme Ltd", "Dublin"),
            listOf(R.id.et_settings_first_name, R.id.et_settings_last_name, R.id.et_settings_email, R.id.et_settings_company, R.id.et_settings_city).map(field))
        // The address reads as text, " - ", then digits, e.g. "Main St - 12".
        assertTrue(field(R.id.et_settings_address).matches(Regex(".+ - \\d+")))

        val log = ByteArrayOutputStream()
        val out = System.out
        // Captures printed output while the company-change request runs. The finally block
        // restores System.out even if the wait fails.
        System.setOut(PrintStream(log, true))
        try {
            main.findViewById<View>(R.id.tv_settings_change_company).performClick()
            val form = ShadowDialog.getLatestDialog()
            form.findViewById<EditText>(R.id.et_alert_company_change_message).setText("Please move me to Globex")
            form.findViewById<View>(R.id.bv_settings_change_company_send).performClick()
            AppRun.idleUntil({ dialog(main.getString(R.string.alert_change_company)) != null })
        } finally { System.setOut(out) }
        // The captured text must hold the sender's name, address, company and message on one line.
        assertTrue(log.toString().contains("from Anna Byrne <anna@acme.com>, company Acme Ltd: Please move me to Globex"))
        dialog(main.getString(R.string.alert_change_company))!!.findViewById<View>(R.id.bv_alert_yes).performClick()

        val linkBefore = server.lastLink()
        main.findViewById<View>(R.id.tv_settings_reset_password).performClick()
        AppRun.idleUntil({ dialog(main.getString(R.string.alert_reset_password)) != null })
        assertNotEquals(linkBefore, server.lastLink())
        // A reset request must mail a new link containing /ResetPassword/.
        assertTrue(server.lastLink().contains("/ResetPassword/"))
    }

    @Test
    fun gdprFetchesAndShowsTheTermsAndThePrivacyPolicy() {
        val main = signIn()
        main.open(R.id.label_main_menu_gdpr) { main.findViewById<View>(R.id.privacy_policy) != null }
        main.findViewById<View>(R.id.term_and_conditions).performClick()
        AppRun.idleUntil({ dialog("Terms and Conditions") != null })
        // "Version 3." checks the fetched document's content, not only the dialog title.
        assertTrue(AppRun.texts(dialog("Terms and Conditions")!!.window!!.decorView).any { it.contains("Version 3.") })
        dialog("Terms and Conditions")!!.findViewById<View>(R.id.bv_alert_text).performClick()
        main.findViewById<View>(R.id.privacy_policy).performClick()
        AppRun.idleUntil({ dialog("Privacy Policy") != null })
        assertTrue(AppRun.texts(dialog("Privacy Policy")!!.window!!.decorView).any { it.contains("We never sell your data.") })
    }

    @Test
    fun whenThePasswordChangesOnTheServerTheSessionExpiresAndSignInOpens() {
        val main = signIn("carl@acme.com", "secret3")
        // carl's stored credentials stop working on the server. The finally block restores the
        // password so later tests can still sign in as carl.
        server.setPassword("carl@acme.com", "changed9")
        try {
            main.open(R.id.label_main_menu_rapid_reorder) { dialog(main.getString(R.string.session_expired)) != null }
            // Pressing the no button of the session-expired dialog must still lead to sign-in.
            dialog(main.getString(R.string.session_expired))!!.findViewById<View>(R.id.bv_alert_no).performClick()
        } finally { server.setPassword("carl@acme.com", "secret3") }
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Both the login and the chosen delivery address must be gone from shared preferences.
        assertFalse(SharedPreferenceDAO(main).present("LOGIN") || SharedPreferenceDAO(main).present("BUSINESS_DELIVERY_ADDRESS"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun rapidReOrderLeftBeforeItsAnswerOrAnsweredWithAServerErrorShowsNoList() {
        val main = signIn()
        synchronized(server) { // the server holds its answer until the user has left for GDPR
            // open waits for the busy dialog, so the request is known to be in flight before the
            // user leaves.
            main.open(R.id.label_main_menu_rapid_reorder) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val left = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!
            // Waits until the re-order fragment's view is destroyed, so the late answer arrives
            // with no view to fill.
            main.open(R.id.label_main_menu_gdpr) { left.view == null }
        }
        // Once the lock is released, the late answer must leave no dialog showing; 3000 ms is the
        // longest wait.
        AppRun.idleUntil({ ShadowDialog.getShownDialogs().none { it.isShowing } }, 3000)
        // Second case: the same call now fails with 500.
        server.fail("/order/v1/order/lastorders", 500)
        main.open(R.id.label_main_menu_rapid_reorder) { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // A fixed 300 ms idle lets any late binding happen before the row count is checked.
        AppRun.idleUntil(millis = 300)
        assertEquals(0, main.reOrderList().childCount)
    }

    @Test
    fun aReceiptRowBoundAgainToTheTipLineKeepsNothingOfTheDishBefore() {
        // A bare activity is enough, since the adapter is driven by hand without MainActivity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = Gson().fromJson("""[{"product":{"name":"Chicken Bowl","price":9.5,"tip":false}},{"product":{"name":"Tip","price":1.0,"tip":true}}]""",
            Array<OrderItemDTO>::class.java).toList()
        var tapped: OrderItemDTO? = null
        val receipt = ReceiptItemAdapter(activity, items) { tapped = it }
        val row = receipt.onCreateViewHolder(FrameLayout(activity), 0)
        // One holder is bound to the dish at 0, then reused for the tip line at 1, as a
        // RecyclerView recycles rows. The tip row must clear all three texts and not pass clicks
        // to the callback.
        receipt.onBindViewHolder(row, 0)
        receipt.onBindViewHolder(row, 1)
        assertEquals(listOf("", "", ""), listOf(R.id.tvViewReceiptItemName, R.id.tvViewReceiptItemPrice, R.id.tvViewReceiptItemDescription)
            .map { row.itemView.findViewById<TextView>(it).text.toString() })
        row.itemView.performClick()
        assertNull(tapped)
    }

    /**
     * True while any ProgressDialog, the type CustomProgressDialog shows, is still open.
     */
    private fun spinning() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }

    private val serverError = "Internal Server Error"

    @Test
    fun gdprRequestsAnsweredWithAnErrorCloseTheSpinnerAndSaySo() {
        val main = signIn()
        main.open(R.id.label_main_menu_gdpr) { main.findViewById<View>(R.id.privacy_policy) != null }
        // Both GDPR calls fail with 500. The loop checks that each link shows the server-error
        // dialog with the spinner closed, then dismisses it.
        server.fail("/user/v1/terms-conditions", 500)
        server.fail("/user/v1/privacy-policy", 500)
        for (link in listOf(R.id.term_and_conditions, R.id.privacy_policy)) {
            main.findViewById<View>(link).performClick()
            assertTrue(AppRun.idleUntil({ dialog(serverError) != null && !spinning() }))
            dialog(serverError)!!.findViewById<View>(R.id.bv_alert_no).performClick()
        }
        // A 401 leads to the session-expired dialog instead of the error text.
        server.fail("/user/v1/terms-conditions", 401)
        main.findViewById<View>(R.id.term_and_conditions).performClick()
        assertTrue(AppRun.idleUntil({ dialog(main.getString(R.string.session_expired)) != null && !spinning() }))
    }

    @Test
    fun deliveryTrackingAnsweredWithAnErrorOrNoConnectionClosesTheSpinner() {
        val main = signIn()
        // 0 stands for a connection failure, checked next to a 500 reply; the spinner must close
        // in both cases.
        for (status in listOf(500, 0)) {
            server.fail("/order/v1/order/deliverytracking", status)
            main.open(R.id.label_main_menu_delivery_tracking) { main.findViewById<View>(R.id.rlvDeliveryTracking) != null && !spinning() }
            assertFalse(spinning())
        }
    }

    @Test
    fun leavingSettingsOrTrackingBeforeTheirAnswerArrivesKeepsTheAppRunning() {
        val main = signIn()
        synchronized(server) {   // the stand-in answers once both screens are left and their views gone
            main.open(R.id.label_main_menu_settings) { main.findViewById<View>(R.id.et_settings_city) != null }
            main.open(R.id.label_main_menu_delivery_tracking) { main.findViewById<View>(R.id.rlvDeliveryTracking) != null }
            main.open(R.id.label_main_menu_gdpr) { main.findViewById<View>(R.id.privacy_policy) != null }
            // Runs queued work once more before the lock is released, so all three screen changes
            // are done.
            AppRun.idleFor(1)
        }
        // The GDPR screen must still be shown after both late answers arrive.
        AppRun.idleUntil(millis = 1000)
        assertTrue(main.findViewById<View>(R.id.privacy_policy).isShown)
    }

    @Test
    fun settingsWithNoConnectionCloseTheSpinner() {
        val main = signIn()
        // Status 0 for the address, company-mail and reset calls makes each request fail without a
        // reply.
        listOf("/user/v1/business/address-to-delivery", "/settings/v1/settings/sendmailcompany", "/user/v1/login/request-reset-password")
            .forEach { server.fail(it, 0) }
        main.open(R.id.label_main_menu_settings) { main.findViewById<View>(R.id.et_settings_city) != null && !spinning() }
        assertFalse(spinning())
        main.findViewById<View>(R.id.tv_settings_change_company).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bv_settings_change_company_send).performClick()
        assertTrue(AppRun.idleUntil({ !spinning() }))
        main.findViewById<View>(R.id.tv_settings_reset_password).performClick()
        assertTrue(AppRun.idleUntil({ !spinning() }))
        // The elvis operator looks up the reset dialog only when the company dialog is null;
        // neither success dialog may appear.
        assertNull(dialog(main.getString(R.string.alert_change_company)) ?: dialog(main.getString(R.string.alert_reset_password)))
    }

    @Test
    fun settingsRequestsAnsweredWithAnErrorShowItAndNoConfirmation() {
        val main = signIn()
        main.open(R.id.label_main_menu_settings) { main.findViewById<EditText>(R.id.et_settings_city)?.text?.isNotEmpty() == true }
        server.fail("/settings/v1/settings/sendmailcompany", 500)
        server.fail("/user/v1/login/request-reset-password", 500)
        main.findViewById<View>(R.id.tv_settings_change_company).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bv_settings_change_company_send).performClick()
        assertTrue(AppRun.idleUntil({ dialog(serverError) != null }))
        // This error dialog closes through a different button id than the GDPR error dialog.
        dialog(serverError)!!.findViewById<View>(R.id.bv_close_restaurant_alert_no).performClick()
        main.findViewById<View>(R.id.tv_settings_reset_password).performClick()
        assertTrue(AppRun.idleUntil({ dialog(serverError) != null }))
        assertNull(dialog(main.getString(R.string.alert_change_company)) ?: dialog(main.getString(R.string.alert_reset_password)))
    }

    @Test
    fun teamVoucherStopsObservingThePaymentSheetWhenItsViewIsGone() {
        val main = signIn()
        main.open(R.id.label_main_menu_team_voucher) { main.findViewById<View>(R.id.et_team_voucher_email) != null }
        val voucher = main.supportFragmentManager.findFragmentById(R.id.content_frame) as TeamVoucherFragment
        // Reads the view model through the Kotlin delegate's backing field,
        // cartViewModel$delegate, by reflection.
        val model = (TeamVoucherFragment::class.java.getDeclaredField("cartViewModel\$delegate")
            .apply { isAccessible = true }.get(voucher) as Lazy<*>).value as CartViewModel
        assertTrue(model.showStripeBottomSheet.hasObservers())
        main.open(R.id.label_main_menu_gdpr) { main.findViewById<View>(R.id.privacy_policy) != null }
        // Leaving for GDPR must remove the observer, so the LiveData holds none.
        assertFalse(model.showStripeBottomSheet.hasObservers())
    }

    @Test
    fun teamVoucherTakesEmailsWithSpacesOrATrailingCommaAndACommaDecimalAndSaysWhenTheOrderFails() {
        val main = signIn()
        main.open(R.id.label_main_menu_team_voucher) { main.findViewById<View>(R.id.et_team_voucher_email) != null }
        AppRun.idleUntil(millis = 500)   // the campaign rates arrive
        val emails = main.findViewById<EditText>(R.id.et_team_voucher_email)
        emails.requestFocus()
        // The space after the comma must not stop anna's address from being recognised; answering
        // no for team.mate removes it from the field.
        emails.setText("anna@acme.com, team.mate@initech.com")
        main.findViewById<EditText>(R.id.et_team_voucher_amount).requestFocus()
        AppRun.idleUntil({ dialog("team.mate@") != null })
        dialog("team.mate@")!!.findViewById<View>(R.id.bv_alert_no).performClick()
        assertEquals("anna@acme.com", emails.text.toString())
        server.fail("/order/v1/order", 500)
        // The trailing comma adds no empty entry. "7,5" is read as 7.5, so two addresses times 7.5
        // give 15.00.
        emails.setText("team.mate@initech.com, anna@acme.com,")
        main.findViewById<EditText>(R.id.et_team_voucher_amount).setText("7,5")
        main.findViewById<View>(R.id.bv_team_voucher_purchase).performClick()
        assertTrue(AppRun.idleUntil({ dialog(serverError) != null && !spinning() }))
        assertEquals("Total: 15.00", main.findViewById<TextView>(R.id.tv_team_voucher_total).text.toString())
        // The failed order is still kept as the stored voucher order, one line per address in the
        // order typed.
        assertEquals(listOf("team.mate@initech.com" to 7.5, "anna@acme.com" to 7.5),
            SharedPreferenceDAO(main).voucherOrder.orderItems.map { it.product.name to it.product.price })
    }
}

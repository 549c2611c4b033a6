/*
 * Drives the cart screen end to end under Robolectric against the test backend: signs in, adds a
 * dish through the ordering screen, then reads totals, payment choices and dialogs from the opened
 * cart. The cart helper leaves its results in shared state: auth, ordering and the order saved
 * through SharedPreferenceDAO. The other helpers read that state. Each test calls cart first, then
 * acts through views and checks dialogs, the DAO order or backend replies. AppRun.idleUntil waits
 * for async replies, so every check made after a tap waits for that reply first.
 */
package lunch.team

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import lunch.team.activity.CartActivity
import lunch.team.activity.OrderActivity
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.BusinessAddressSearchDTO
import lunch.team.dto.order.AddressDTO
import lunch.team.dto.order.AvailableVoucherDTO
import lunch.team.dto.payment.RealexConfigRequestDTO
import lunch.team.dto.payment.RealexPayRequestDTO
import lunch.team.dto.voucher.VoucherDiscountDTO
import lunch.team.net.CategoryAPI
import lunch.team.net.OrderAPI
import lunch.team.net.RealexAPI
import lunch.team.net.RestaurantAPI
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.VoucherAPI
import okhttp3.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** The cart screen, placing the order, paying and the receipt, from a signed-in user's added dish. */
class CartJobsTest : AppTest() {
    /**
     * The getters build their object anew on each read, so dao and retro reflect the current
     * application rather than a cached instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = SharedPreferenceDAO(app)
    private val retro get() = RetroConfig.init(app)
    /**
     * Basic credentials set by cart, or directly as in the last test; voucherLeft and the order
     * lookups need it set first, since it is empty until then.
     */
    private var auth = ""
    /**
     * Kept so a test can check the ordering screen's own state after the cart has opened on top of
     * it.
     */
    private var ordering: OrderActivity? = null

    /** Signs in as AuthRepository.login stores it, takes the first delivery address as MainActivity does, and adds
     *  the dish through OrderActivity as the menu opens it, ticking [options]; returns the cart it opens. */
    private fun cart(user: String, pw: String, rid: Long, dish: Long, vararg options: String): CartActivity {
        auth = Credentials.basic(user, pw)
        val api = retro.create(UserAPI::class.java)
        // Password and email are written onto the login reply before it is stored; the reply alone
        // is not relied on to carry them.
        dao.user = api.login(auth).execute().body()!!.apply { password = pw; email = user }
        dao.businessDTO = api.getBusiness(auth).execute().body()
        // Takes element 0 of the reply; an empty address list would throw here before any screen
        // opens.
        dao.setDeliveryAddressDTO(api.addressToDelivery(auth, BusinessAddressSearchDTO(user)).execute().body()!![0])
        // first throws if the business has no restaurant with id rid, so a wrong id fails setup
        // rather than a later assertion.
        val rest = retro.create(RestaurantAPI::class.java).findRestaurantByBusiness(auth, dao.user.idBusiness, false)
            .execute().body()!!.first { it.id == rid }
        val product = retro.create(CategoryAPI::class.java).findCategoryByRestaurant(auth, rid).execute().body()!!
            .flatMap { it.products }.first { it.id == dish }
        val order = AppRun.start(OrderActivity::class.java,
            Intent(app, OrderActivity::class.java).putExtra("product", product).putExtra("restaurant", rest)).get()
        ordering = order
        AppRun.idleUntil(millis = 200)
        val rows = order.findViewById<RecyclerView>(R.id.rlvOrdering)
        // A null adapter means the dish has no option list, so nothing is ticked and Add is not
        // tapped; the cart is still expected to open next.
        if (rows.adapter != null) {
            // Each option is matched by text prefix among the currently attached rows only; first
            // throws if no visible checkbox starts with it.
            for (o in options) (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<CheckBox>(R.id.cbOrderingHeaderItem) }
                .first { it.text.startsWith(o) }.performClick()
            order.findViewById<View>(R.id.bvOrderingAdd).performClick()
        }
        // The cast fails unless the activity started after the ordering screen is the cart.
        val cart = AppRun.next(order) as CartActivity
        AppRun.idleUntil(millis = 1000)   // the campaign rates arrive
        return cart
    }

    private fun shows(cart: CartActivity) = AppRun.texts(cart.window.decorView)
    /**
     * Shown dialogs include ones already dismissed, so only those still showing are kept.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }
    private fun dialogTexts() = dialogs().flatMap { AppRun.texts(it.window!!.decorView) }
    /**
     * Picks the most recently shown dialog that holds the view, so a button in a newer alert wins
     * over an older one.
     */
    private fun tapInDialog(id: Int) = dialogs().last { it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()
    private fun options(cart: CartActivity) = cart.findViewById<RadioGroup>(R.id.cart_rg_payment_card)
        .let { g -> (0 until g.childCount).map { (g.getChildAt(it) as RadioButton).text.toString() } }
    /**
     * choose ticks the first payment option; false leaves the group unset. The assertion's message
     * lists the dialog texts, so a timeout shows what did appear.
     */
    private fun place(cart: CartActivity, choose: Boolean = true, until: () -> Boolean) {
        if (choose) cart.findViewById<RadioGroup>(R.id.cart_rg_payment_card).getChildAt(0).performClick()
        cart.findViewById<View>(R.id.bv_ordering_place_order).performClick()
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(until))
    }
    /**
     * Matches e.g. "Your order 123 was placed."; the digits are the saved order's id.
     */
    private fun placed() = dialogTexts().firstOrNull { it.matches(Regex("Your order \\d+ was placed.")) }
    /**
     * Asks the backend what voucher discount is still available at restaurant 101 for an amount of
     * 10, and reads the first entry; null if none.
     */
    private fun voucherLeft() = retro.create(VoucherAPI::class.java).calculateVoucherDiscount(auth,
        VoucherDiscountDTO().apply { idRestaurant = 101; value = BigDecimal.TEN }).execute().body()!!.discounts
        .firstOrNull()?.totalVoucherDiscount?.toDouble()

    /**
     * Order: subtotal, subsidy plus voucher, delivery fee, tip, total. For example, 10.00 - 10.00
     * + 2.50 + 0.00 gives 2.50.
     */
    private fun totals(cart: CartActivity) = listOf(R.id.tv_cart_sub_total, R.id.tv_cart_subsidy, R.id.tv_cart_delivery_fee,
        R.id.tv_cart_tips, R.id.tv_cart_total).joinToString(" | ") { cart.findViewById<TextView>(it).text }

    @Test
    fun theCartShowsItemsTipsAndTotalsAfterSubsidyAndVoucher() {
        val cart = cart("anna@acme.com", "secret1", 101, 5001, "Quinoa")
        assertTrue(shows(cart).contains("Chicken Bowl €10.00"))
        // subsidy 50% of 10.00 and voucher 5.00
        assertEquals("€ 10.00 | € 10.00 | € 2.50 | € 0.00 | € 2.50", totals(cart))
        assertEquals(listOf("On account"), options(cart))
        val rows = cart.findViewById<RecyclerView>(R.id.rlvCartItem)
        rows.getChildAt(0).findViewById<View>(R.id.iv_add_item).performClick()
        AppRun.idleUntil(millis = 300)
        // the subsidy stops at 6.00 a day; the voucher pays 5.00 of the rest
        assertEquals(2 to "€ 20.00 | € 11.00 | € 2.50 | € 0.00 | € 11.50", rows.childCount to totals(cart))
        rows.getChildAt(1).findViewById<View>(R.id.iv_remove_item).performClick()
        AppRun.idleUntil(millis = 300)
        assertEquals(1 to "€ 10.00 | € 10.00 | € 2.50 | € 0.00 | € 2.50", rows.childCount to totals(cart))
        cart.findViewById<View>(R.id.radio10).performClick()
        // The 0.25 tip is a tenth of the 2.50 still due, so the total becomes 2.50 + 0.25 = 2.75.
        assertEquals("€ 10.00 | € 10.00 | € 2.50 | € 0.25 | € 2.75", totals(cart))
        cart.findViewById<EditText>(R.id.layoutTip3).setText("3")
        AppRun.idleFor(1)
        // Typing 3 replaces the preset tip: 2.50 + 3.00 = 5.50, and the preset button is
        // unchecked.
        assertEquals("€ 10.00 | € 10.00 | € 2.50 | € 3.00 | € 5.50", totals(cart))
        assertFalse(cart.findViewById<RadioButton>(R.id.radio10).isChecked)
    }

    @Test
    fun anOrderOnAccountIsSavedConfirmedWithItsReceiptAndTheBasketCleared() {
        val cart = cart("anna@acme.com", "secret1", 101, 5001, "Quinoa")
        cart.findViewById<EditText>(R.id.tv_cart_special_notes).setText("No onions")
        cart.findViewById<View>(R.id.cb_add_cutlery).performClick()
        place(cart) { placed() != null }
        // Keeps only the digits of the confirmation text to get the id to look up.
        val id = placed()!!.filter { it.isDigit() }.toLong()
        val saved = retro.create(OrderAPI::class.java).findOrdersById(auth, id).execute().body()!!
        // The notes and the cutlery tick are joined into one field; "A" is the pay type stored for
        // this order.
        assertEquals("No onions. Please add cutlery" to "A", saved.specialNotes to saved.payType)
        tapInDialog(R.id.tv_alert_receipt_view)
        assertTrue(AppRun.idleUntil({ dialogTexts().contains("Chicken Bowl") }))   // the items as the server holds them
        tapInDialog(R.id.bv_order_resume_alert_no)
        // After the receipt is closed, the saved basket no longer holds items.
        assertNull(dao.order.orderItems)
        assertEquals(MainActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVoucherThatCoversTheOrderPaysIt() {
        val cart = cart("anna@acme.com", "secret1", 101, 5003)
        // The 4.30 taken off matches 1.80 food plus 2.50 fee, so nothing is left to pay.
        assertEquals("€ 1.80 | € 4.30 | € 2.50 | € 0.00 | € 0.00", totals(cart))
        assertEquals(listOf("Pay with voucher"), options(cart))
        place(cart) { placed() != null }
        assertEquals(1.6, voucherLeft()!!, 0.001)
    }

    @Test
    fun aVoucherThatDoesNotCoverTheTipGoesOnToTheCardAndIsConsumedWhenPaid() {
        val cart = cart("anna@acme.com", "secret1", 101, 5003)
        cart.findViewById<EditText>(R.id.layoutTip3).setText("2")
        AppRun.idleFor(1)
        // A 2.00 tip is not covered, so the total is the tip alone while the voucher stays the
        // only option.
        assertEquals("€ 2.00" to listOf("Pay with voucher"), cart.findViewById<TextView>(R.id.tv_cart_total).text to options(cart))
        // The card sheet will report success once opened, which leads to the voucher being
        // consumed.
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        place(cart) { placed() != null }
        assertEquals(PaymentSheetResult.Canceled, PaymentSheet.nextResult)   // the sheet was opened and took the answer
        assertEquals(1.6, voucherLeft()!!, 0.001)
    }

    @Test
    fun aCardPaymentLeftUnpaidKeepsTheSavedOrderInTheBasket() {
        val cart = cart("bob@globex.com", "secret2", 104, 5301, "Verde")
        // 4.00 + 1.50 fee = 5.50 with no subsidy for this user.
        assertEquals("$ 4.00 | $ 0.00 | $ 1.50 | $ 0.00 | $ 5.50", totals(cart))
        assertEquals(listOf("Pay with card"), options(cart))
        cart.findViewById<RadioGroup>(R.id.cart_rg_payment_card).getChildAt(0).performClick()
        // Choosing card adds the fee to the button label.
        assertEquals("Place order (+0.30 card fee)", cart.findViewById<TextView>(R.id.bv_ordering_place_order).text)
        // the progress closes once the payment sheet is opened; the unpaid answer changes nothing
        place(cart, false) { dialogs().isEmpty() }
        // The unpaid order stays in the basket with its one item.
        assertEquals(1, dao.order.orderItems!!.size)
        // The last order for this customer is stored with pay type "C".
        assertEquals(listOf("C"), retro.create(OrderAPI::class.java).findLastOrdersByCustomer(auth).execute().body()!!.map { it.payType })
    }

    @Test
    fun noPaymentOptionOrARefusedOrderShowsAnAlert() {
        val cart = cart("anna@acme.com", "secret1", 101, 5003)
        // Placing without a chosen method stops at an alert.
        place(cart, false) { dialogTexts().contains("Please select a payment method.") }
        tapInDialog(R.id.bv_alert_no)
        // Only the saved order's address is swapped; the cart reads it on the next place.
        dao.order = dao.order.apply { businessDeliveryAddress = AddressDTO(21) }   // an address of another company
        place(cart) { dialogTexts().contains("Please choose a delivery address of your company") }
    }

    @Test
    fun aClosedRestaurantClearsTheBasketAndRestartsTheMainScreen() {
        val cart = cart("anna@acme.com", "secret1", 102, 5101)
        // Restaurant 102 is the closed one used in this case.
        place(cart) { dialogTexts().contains("Restaurant currently unavailable") }
        tapInDialog(R.id.bv_alert_no)
        assertFalse(dialogTexts().contains("Restaurant currently unavailable"))
        assertNull(dao.order.orderItems)
        val main = shadowOf(cart).nextStartedActivity
        // The main screen is restarted in a new task after the basket is cleared.
        assertEquals(MainActivity::class.java.name to Intent.FLAG_ACTIVITY_NEW_TASK, main.component!!.className to main.flags)
    }

    @Test
    fun aDishWithoutOptionsGoesInOnceAndItsOrderingScreenCloses() {
        cart("anna@acme.com", "secret1", 101, 5003)
        // Finishing the ordering screen keeps it from being resumed.
        assertTrue(ordering!!.isFinishing)   // Back from the cart must not resume it and add the dish again
        assertEquals(1, dao.order.orderItems!!.size)
    }

    @Test
    fun anOrderSaveAnsweringAServerErrorClosesTheProgressAndSaysSo() {
        val cart = cart("anna@acme.com", "secret1", 101, 5003)
        // The order save route is set to answer 500, so placing fails at the save step.
        server.fail("/order/v1/order", 500)
        place(cart) { dialogTexts().contains("Internal Server Error") }
        // The progress dialog must be dismissed on the failure path as well as on success.
        assertFalse(cart.progressDialogSaveOrder.isShowing)
    }

    @Test
    fun aVoucherThatCannotBeConsumedAfterTheCardPaymentIsReported() {
        val cart = cart("anna@acme.com", "secret1", 101, 5003)
        cart.findViewById<EditText>(R.id.layoutTip3).setText("2")
        AppRun.idleFor(1)
        // The card payment succeeds, but the voucher consume step answers 500, which must show the
        // payment error.
        server.fail("/voucher/v1/voucher/consume", 500)
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        place(cart) { dialogTexts().contains(cart.getString(R.string.payment_error)) }
    }

    @Test
    fun withoutADeliveryFeeTheSubsidyStillComesOffAndTheVoucherPays() {
        cart("anna@acme.com", "secret1", 101, 5001, "Quinoa")
        // The delivery fee is cleared in the saved order after the first cart opened.
        dao.order = dao.order.apply { restaurant.taxDelivery = null }
        // A fresh cart reads the changed order, so its totals are recomputed without a fee.
        val cart = AppRun.start(CartActivity::class.java).get()
        assertEquals("€ 0.00" to listOf("Pay with voucher"), cart.findViewById<TextView>(R.id.tv_cart_total).text to options(cart))
    }

    @Test
    fun theVoucherHistoryAndReminderAndCardPaymentRequestsAreSent() {
        // Signs in directly, without opening any screen.
        auth = Credentials.basic("anna@acme.com", "secret1")
        val realex = retro.create(RealexAPI::class.java)
        val vouchers = retro.create(VoucherAPI::class.java)
        // the stand-in serves none of these routes: each request reaches it and gets 404
        assertEquals(List(4) { 404 }, listOf(vouchers.findVouchersToLoggedUser(auth, AvailableVoucherDTO()), vouchers.remindVouchersToLoggedUser(auth),
            realex.getRealexConfig(auth, RealexConfigRequestDTO()), realex.pay(auth, RealexPayRequestDTO())).map { it.execute().code() })
    }
}

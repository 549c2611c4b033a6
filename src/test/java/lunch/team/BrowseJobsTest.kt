/*
 * Drives the signed-in part of the app against the stub server: the delivery-address chooser, the
 * drawer and bottom tabs of the main screen, the home, restaurant, popular-dish and platter lists,
 * and the ordering screen. storeLogin writes a LoginDTO to prefs so that AppRun.launch skips
 * sign-in. signIn then also answers the address chooser. row, list and listView wait for adapters
 * and view holders before a test reads or taps them. The basket is prefs.order. Tests either write
 * it directly or read it back to check replace-basket prompts. server.fail and
 * synchronized(server) shape what the server answers, and when.
 */
package lunch.team

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import lunch.team.activity.CartActivity
import lunch.team.activity.OrderActivity
import lunch.team.adapter.PopularDishListAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.LoginDTO
import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.PopularDishProductDTO
import lunch.team.dto.menu.ProductDTO
import lunch.team.dto.order.OrderDTO
import lunch.team.features.auth.presentation.AuthActivity
import lunch.team.fragment.*
import lunch.team.service.CartService
import lunch.team.util.DialogAlert
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalTime
import java.time.ZoneId

/** Delivery address, the main screen, browsing restaurants, dishes and platters, adding a dish. */
class BrowseJobsTest : AppTest() {
    /**
     * prefs is a getter, so each read builds a new DAO and sees what the app has just stored.
     */
    private val prefs get() = SharedPreferenceDAO(RuntimeEnvironment.getApplication())
    /**
     * These are the ARGB colours expected for the open and closed marks, compared with the
     * GradientDrawable colour read by oval.
     */
    private val green = 0xFF43A047.toInt()
    private val red = 0xFFE53935.toInt()

    /** Green Bowl is open 00:00-23:59:59 in Dublin: keep clear of its closed last second. */
    @Before fun setUp() {
        // From second 86280 of the day (23:58:00) the test sleeps into the next day. For example,
        // at now = 86280 it sleeps 86401 − 86280 = 121 s and ends at 00:00:01, so no test runs
        // across the restaurant's closed last second or across midnight.
        val now = LocalTime.now(ZoneId.of("Europe/Dublin")).toSecondOfDay()
        if (now >= 86280) Thread.sleep((86401L - now) * 1000)
        // This is a static field, so it outlives each test's application. It is reset here so that
        // every test starts with it false.
        LunchTeamApplication.isAddressDialogOpen = false
    }

    /** Signs [user] in (stored login), starts the app and, if the address chooser shows, taps its first address. */
    private fun signIn(user: String = "anna@acme.com", pw: String = "secret1", company: Int = 1): AppCompatActivity {
        // idleUntil returns true once either the chooser shows or an address is already stored.
        // Only when the chooser is showing is its first row tapped. With one address, nothing is
        // tapped.
        storeLogin(user, pw, company)
        val main = AppRun.launch() as AppCompatActivity
        if (AppRun.idleUntil({ dialog() != null || prefs.deliveryAddress != null }) && dialog() != null)
            row(dialog()!!.findViewById(R.id.rlvDeliveryAddress), 0).findViewById<Button>(R.id.bvDeliveryAddress).performClick()
        return main
    }

    private fun storeLogin(user: String = "anna@acme.com", pw: String = "secret1", company: Int = 1) {
        // The same value goes into username and email, since different screens read different
        // fields.
        prefs.user = Gson().fromJson("""{"username":"$user","password":"$pw","email":"$user","idBusiness":$company}""", LoginDTO::class.java)
    }

    /**
     * Only a showing dialog with visible text counts. A dismissed dialog, or one with no shown
     * text, gives null.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && texts(it).isNotEmpty() }
    private fun texts(d: Dialog) = AppRun.texts(d.window!!.decorView)
    /**
     * The fragment now in content_frame. The !! fails the test if none is attached.
     */
    private fun screen(a: AppCompatActivity) = a.supportFragmentManager.findFragmentById(R.id.content_frame)!!

    /** The row at [pos] of a list, scrolled into view. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // A RecyclerView binds only the rows near its position, so the list is scrolled first. The
        // test then waits up to 3 s for the holder, and the !! fails if it never appears.
        rv.scrollToPosition(pos)
        AppRun.idleUntil({ rv.findViewHolderForAdapterPosition(pos) != null }, 3000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun list(a: Activity, id: Int): RecyclerView {
        // Waits until the list's adapter has at least one item. It returns the list even on
        // timeout, so a later assertion reports the failure.
        AppRun.idleUntil({ (a.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 })
        return a.findViewById(id)
    }

    private fun listView(a: Activity): ListView {
        AppRun.idleUntil({ (a.findViewById<ListView>(R.id.lvRestaurant)?.adapter?.count ?: 0) > 0 })
        return a.findViewById(R.id.lvRestaurant)
    }

    private fun tab(a: AppCompatActivity, id: Int) {
        // Setting selectedItemId goes through the bottom bar's listener, as a tap would.
        a.findViewById<BottomNavigationView>(R.id.botton_navigation_menu).selectedItemId = id
        AppRun.idleUntil(millis = 300)
    }

    private fun drawer(a: AppCompatActivity, id: Int) {
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        AppRun.idleUntil(millis = 300)
    }

    /**
     * The home_image_open drawable must be a GradientDrawable. The default colour of its fill is
     * compared with green or red.
     */
    private fun oval(v: View) = (v.findViewById<ImageView>(R.id.home_image_open).drawable as GradientDrawable).color!!.defaultColor

    /** The restaurant [pos] of Home tapped: its menu. */
    private fun menu(main: AppCompatActivity, pos: Int): RecyclerView {
        // The tapped row opens RestaurantFragment, and its dish list is returned once it has
        // items.
        row(list(main, R.id.rlvHome), pos).performClick()
        AppRun.idleUntil({ screen(main) is RestaurantFragment })
        return list(main, R.id.rlvRestaurant)
    }

    /** A basket of one Green Bowl water, as the cart stores it. */
    private fun basketFromGreenBowl() {
        // One item, product 5003 at 1.8, in the basket of restaurant 101. Dishes from any other
        // restaurant trigger the replace prompt.
        prefs.order = OrderDTO().deserialize("""{"restaurant":{"id":101,"name":"Green Bowl"},"orderItems":[{"quantity":1,"product":{"id":5003,"price":1.8},"total":1.8}]}""")
    }

    /**
     * The shadow's nextStartedActivity removes the intent it returns, so a second call sees the
     * following intent or null.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun severalAddressesOpenTheChooserOfDeliveryAddressesAndTheTappedOneIsStored() {
        // Stores the login without signIn so that the chooser is left open for inspection. User
        // 1's company has two addresses.
        storeLogin()
        AppRun.launch()
        AppRun.idleUntil({ dialog() != null })
        val chooser = dialog()!!
        assertEquals(listOf("Delivery address", "Grand Canal Square", "Barrow Street"), texts(chooser))
        // Tapping the second row closes the chooser and stores address 12.
        row(chooser.findViewById(R.id.rlvDeliveryAddress), 1).findViewById<Button>(R.id.bvDeliveryAddress).performClick()
        assertFalse(chooser.isShowing)
        assertEquals(12L, prefs.deliveryAddress.idBusinessAddress)
    }

    @Test
    fun aSingleAddressIsStoredWithoutAskingAndOutlivesAnotherMainScreen() {
        // Company 2 has a single address, so 21 is stored and no chooser shows.
        signIn("bob@globex.com", "secret2", 2)
        assertNull(dialog())
        assertEquals(21L, prefs.deliveryAddress.idBusinessAddress)
        // Runs a second MainActivity through its whole lifecycle. Destroying it must not clear the
        // stored address.
        AppRun.start(MainActivity::class.java).pause().stop().destroy() // as the cart and order dialogs start one
        assertEquals(21L, prefs.deliveryAddress.idBusinessAddress)
    }

    @Test
    fun theDrawerAndTabsOpenTheirScreensTheBadgeCountsTheBasketAndLogoutSignsOut() {
        basketFromGreenBowl()
        val main = signIn("bob@globex.com", "secret2", 2)
        // The badge on the cart action counts the one basket item stored above. Tapping the action
        // starts CartActivity.
        val cart = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_cart).actionView!!
        assertEquals("1", AppRun.texts(cart.findViewById(R.id.cart_badge)).single())
        cart.performClick()
        assertEquals(CartActivity::class.java.name, started(main).component!!.className)
        // Each drawer item must replace content_frame with its fragment class.
        mapOf(R.id.label_main_menu_delivery_tracking to DeliveryTrackingFragment::class, R.id.label_main_menu_rapid_reorder to RapidReOrderFragment::class,
            R.id.label_main_menu_team_voucher to TeamVoucherFragment::class, R.id.label_main_menu_gdpr to GdprFragment::class,
            R.id.label_main_menu_platter to RestaurantPlatterListFragment::class, R.id.label_main_menu_settings to SettingsFragment::class,
            R.id.label_main_menu_home to HomeFragment::class).forEach { (item, screen) ->
            drawer(main, item)
            assertEquals(screen, screen(main)::class)
        }
        assertEquals(listOf("Home", "Restaurants", "Popular dishes", "Cart"), AppRun.texts(main.findViewById(R.id.botton_navigation_menu)))
        mapOf(R.id.footer_menu_restaurant to RestaurantListFragment::class, R.id.footer_menu_popular_dish to PopularDishFragment::class,
            R.id.footer_menu_home to HomeFragment::class).forEach { (item, screen) ->
            tab(main, item)
            assertEquals(screen, screen(main)::class)
        }
        // Unlike the other tabs, the cart tab starts CartActivity instead of swapping a fragment.
        tab(main, R.id.footer_menu_cart)
        assertEquals(CartActivity::class.java.name, started(main).component!!.className)
        // Logout starts AuthActivity, finishes the main screen, removes the LOGIN key and empties
        // the basket's items.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.label_main_menu_logout, 0)
        AppRun.idleUntil(millis = 500)
        assertEquals(AuthActivity::class.java.name, started(main).component!!.className)
        assertTrue(main.isFinishing)
        assertFalse(prefs.present("LOGIN"))
        assertNull(prefs.order.orderItems)
    }

    @Test
    fun homeShowsTodaysRestaurantsWithImageHoursAndMarkAndATapOpensTheMenu() {
        val main = signIn()
        val home = list(main, R.id.rlvHome)
        // Row 0 is open: it has the green mark and a bitmap background. Row 1 is closed and has
        // the red mark.
        assertEquals(listOf("Green Bowl", "OPEN 00:00 - 23:59:59"), AppRun.texts(row(home, 0)))
        assertEquals(green, oval(row(home, 0)))
        assertTrue(row(home, 0).findViewById<View>(R.id.rl_home).background is BitmapDrawable)
        assertEquals(listOf("Night Owl Pizza", "CLOSED 00:00 - 00:00"), AppRun.texts(row(home, 1)))
        assertEquals(red, oval(row(home, 1)))
        menu(main, 0)
        // The restaurant screen's first two texts repeat the name and hours from the home row.
        assertEquals(listOf("Green Bowl", "OPEN 00:00 - 23:59:59"), AppRun.texts(screen(main).requireView()).take(2))
    }

    @Test
    fun theRestaurantsTabListsTheCompanysRestaurantsAndAClosedOnesMenuSaysSo() {
        val main = signIn()
        tab(main, R.id.footer_menu_restaurant)
        val lv = listView(main)
        assertEquals(listOf("Green Bowl", "Night Owl Pizza"), AppRun.texts(lv))
        // Item 1 opens Night Owl Pizza. Its closed state shows in the header and the red mark, yet
        // the dishes still list. Row 0 is the category header.
        shadowOf(lv).performItemClick(1)
        val dishes = list(main, R.id.rlvRestaurant)
        assertEquals(listOf("Night Owl Pizza", "CLOSED 00:00 - 00:00"), AppRun.texts(screen(main).requireView()).take(2))
        assertEquals(red, oval(screen(main).requireView()))
        assertEquals("Margherita", AppRun.texts(row(dishes, 1))[0])
    }

    @Test
    fun aMenuShowsCategoriesWithTheirDishesAndADishOpensTheOrderingScreen() {
        val main = signIn()
        val dishes = menu(main, 0)
        // Category headers and dishes share one list: row 0 is "Bowls", row 1 a dish, and row 3
        // the "Drinks" header.
        assertEquals(listOf("Bowls"), AppRun.texts(row(dishes, 0)))
        assertEquals(listOf("Chicken Bowl", "€ 9.50", "Contains sesame", "Grilled chicken, pickled onion, sesame dressing"), AppRun.texts(row(dishes, 1)))
        assertEquals(listOf("Drinks"), AppRun.texts(row(dishes, 3)))
        row(dishes, 1).performClick()
        // AppRun.next builds the started OrderActivity from its intent, so the extras the menu
        // passed can be checked.
        val order = AppRun.next(main)!!
        assertTrue(order is OrderActivity)
        assertEquals(listOf("BY Green Bowl", "Chicken Bowl"), AppRun.texts(order.window.decorView).take(2))
        assertEquals(ButtonNavigationEnum.RESTAURANT, order.intent.extras!!.get("sourceNavegation"))
    }

    @Test
    fun aDishFromAnotherRestaurantThanTheBasketsAsksToReplaceTheBasket() {
        basketFromGreenBowl()
        val main = signIn()
        // The basket holds dishes of restaurant 101, so a dish from menu 1 asks first. No keeps
        // the basket and starts nothing.
        val pizza = row(menu(main, 1), 1)
        pizza.performClick()
        assertEquals(listOf("This empties your cart. Continue?", "Yes", "No"), texts(dialog()!!))
        dialog()!!.findViewById<Button>(R.id.bv_alert_no).performClick()
        assertNull(started(main))
        assertEquals(101L, prefs.order.restaurant.id)
        // Yes empties the basket before the ordering screen starts with the chosen product.
        pizza.performClick()
        dialog()!!.findViewById<Button>(R.id.bv_alert_yes).performClick()
        assertNull(prefs.order.orderItems)
        assertEquals("Margherita", (started(main).extras!!.get("product") as ProductDTO).name)
    }

    @Test
    fun aPopularDishIsFetchedAndOpensTheOrderingScreen() {
        val main = signIn()
        tab(main, R.id.footer_menu_popular_dish)
        val dishes = list(main, R.id.rlvPopularDish)
        assertEquals(listOf("Chicken Bowl", "Green Bowl", "€ 9.50", "Contains sesame", "Grilled chicken, pickled onion, sesame dressing"), AppRun.texts(row(dishes, 0)))
        // Three popular dishes are listed. The first carries two meal options into the ordering
        // screen.
        assertEquals(3, dishes.adapter!!.itemCount)
        row(dishes, 0).findViewById<View>(R.id.ll_popular_dish).performClick()
        AppRun.idleUntil({ shadowOf(main).peekNextStartedActivity() != null })
        val order = AppRun.next(main)!!
        assertEquals(listOf("BY Green Bowl", "Chicken Bowl"), AppRun.texts(order.window.decorView).take(2))
        assertEquals(2, (order.intent.extras!!.get("product") as ProductDTO).mealOptions!!.size)
    }

    @Test
    fun aPopularDishOfAClosedRestaurantIsRefusedAndOneFromAnotherRestaurantReplacesTheBasket() {
        basketFromGreenBowl()
        val main = signIn()
        tab(main, R.id.footer_menu_popular_dish)
        val dishes = list(main, R.id.rlvPopularDish)
        // Row 1 belongs to a closed restaurant. The replace prompt comes first, and after Yes the
        // closed alert shows instead of the ordering screen.
        row(dishes, 1).findViewById<View>(R.id.ll_popular_dish).performClick()
        dialog()!!.findViewById<Button>(R.id.bv_alert_yes).performClick()
        assertEquals(listOf("This restaurant is closed now.", "OK"), texts(dialog()!!))
        assertNull(started(main))
        dialog()!!.findViewById<Button>(R.id.bv_close_restaurant_alert_no).performClick()
        // The basket now belongs to restaurant 103. Row 2's dish is from another restaurant, so
        // Yes empties the basket and opens it.
        prefs.order = OrderDTO().deserialize("""{"restaurant":{"id":103},"orderItems":[{"quantity":1,"product":{"id":5202}}]}""")
        row(dishes, 2).findViewById<View>(R.id.ll_popular_dish).performClick()
        dialog()!!.findViewById<Button>(R.id.bv_alert_yes).performClick()
        assertNull(prefs.order.orderItems)
        AppRun.idleUntil({ shadowOf(main).peekNextStartedActivity() != null })
        assertEquals("Falafel Bowl", (started(main).extras!!.get("product") as ProductDTO).name)
    }

    @Test
    fun plattersListTheirRestaurantsWhoseMenuOpensADish() {
        val main = signIn()
        drawer(main, R.id.label_main_menu_platter)
        val lv = listView(main)
        assertEquals("Office Platters", AppRun.texts(lv)[0])
        shadowOf(lv).performItemClick(0)
        val dishes = list(main, R.id.rlvPlatter)
        // Row 1 of the platter menu is a dish. Its ordering screen is marked as coming from
        // PLATTER.
        assertEquals(listOf("Sandwich Platter (10)", "€ 45.00", "Serves 10", "Ten mixed sandwiches"), AppRun.texts(row(dishes, 1)))
        row(dishes, 1).findViewById<View>(R.id.llPlatterItem).performClick()
        val order = AppRun.next(main)!!
        assertEquals(listOf("BY Office Platters", "Sandwich Platter (10)"), AppRun.texts(order.window.decorView).take(2))
        assertEquals(ButtonNavigationEnum.PLATTER, order.intent.extras!!.get("sourceNavegation"))
    }

    @Test
    fun aPlatterFromAnotherRestaurantReplacesTheBasketAndOpensTheCart() {
        basketFromGreenBowl()
        val main = signIn()
        drawer(main, R.id.label_main_menu_platter)
        shadowOf(listView(main)).performItemClick(0)
        // After Yes, the platter row puts its product 5202 of restaurant 103 straight into the
        // emptied basket and opens the cart, with no ordering screen in between.
        row(list(main, R.id.rlvPlatter), 2).findViewById<View>(R.id.llPlatterItem).performClick()
        dialog()!!.findViewById<Button>(R.id.bv_alert_yes).performClick()
        assertNull(dialog())
        assertEquals(listOf(5202L), prefs.order.orderItems.map { it.product.id })
        assertEquals(103L, prefs.order.restaurant.id)
        assertEquals(CartActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun aDishWithoutOptionsGoesIntoTheBasketAndTheCartOpens() {
        val main = signIn()
        // Row 4 is a dish without options. It goes into the basket on opening, and the ordering
        // screen starts the cart itself.
        row(menu(main, 0), 4).performClick()
        val order = AppRun.next(main)!!
        assertEquals(listOf(5003L), prefs.order.orderItems.map { it.product.id })
        assertEquals(CartActivity::class.java.name, started(order).component!!.className)
    }

    @Test
    fun aDishWithOptionsKeepsToEachGroupsRulesAndGoesInWithItsOptionsAndTheirPrice() {
        val main = signIn()
        row(menu(main, 0), 1).performClick()
        val order = AppRun.next(main)!!
        val add = order.findViewById<Button>(R.id.bvOrderingAdd)
        val options = order.findViewById<RecyclerView>(R.id.rlvOrdering)
        // Taps the option row's checkbox and returns it, so the test can check whether the tick
        // held.
        fun tick(pos: Int) = row(options, pos).findViewById<CheckBox>(R.id.cbOrderingHeaderItem).apply { performClick() }
        // Adding with no option ticked is refused with a dialog.
        add.performClick()
        assertEquals("Please choose the required options for your meal.", texts(dialog()!!)[0])
        dialog()!!.dismiss()
        // Rows 4 and 3 share a group capped at one choice, so the second tick is undone and the
        // cap is reported.
        tick(4)
        assertFalse(tick(3).isChecked)
        assertEquals("Choose at most 1 item(s)", texts(dialog()!!)[0])
        dialog()!!.dismiss()
        // Rows 6 and 8 are accepted, and row 7 is refused by its group's cap. The button total
        // then includes the ticked options' prices.
        tick(6); tick(8)
        assertFalse(tick(7).isChecked)
        dialog()!!.dismiss()
        assertEquals("Add for € 12.30", add.text)
        assertNull(started(order))
        add.performClick()
        // The stored item carries the three ticked options, and its total equals the button's
        // 12.30.
        val item = prefs.order.orderItems.single()
        assertEquals(listOf(6003L, 6011L, 6013L), item.mealOptions.map { it.idProduct })
        assertEquals(12.3, item.total, 0.001)
        assertEquals(CartActivity::class.java.name, started(order).component!!.className)
    }

    @Test
    fun backOnTheFirstScreenLeavesTheMainScreen() {
        val main = signIn()
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Checks every dialog shown so far, not only the latest one: any progress dialog still showing
     * counts as busy.
     */
    private fun busy() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }

    /** The holder of the row at [pos]. */
    private fun holder(rv: RecyclerView, pos: Int) = row(rv, pos).let { rv.findViewHolderForAdapterPosition(pos)!! }

    /** Binds item [pos] of [rv]'s adapter into [holder] again, as a recycled row is. */
    @Suppress("UNCHECKED_CAST")
    private fun rebind(rv: RecyclerView, holder: RecyclerView.ViewHolder, pos: Int): View {
        (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, pos)
        return holder.itemView
    }

    @Test
    fun aDroppedConnectionClosesTheBusyDialogOfAMenuAndTheRestaurantAndPlatterListsSaySo() {
        val main = signIn()
        // Status 0 for the category path stands for a dropped connection, as the test name puts
        // it. The menu must still close its busy dialog.
        server.fail("/menu/v1/category/", 0)
        row(list(main, R.id.rlvHome), 0).performClick()
        AppRun.idleUntil({ screen(main) is RestaurantFragment && !busy() }, 3000)
        assertFalse(busy())
        server.fail("/menu/v1/restaurant/", 0)
        // Both the restaurants tab and the platter list load from the failed restaurant path. Each
        // must show an alert with no busy dialog left, and No closes that alert before the next
        // pass.
        for (open in listOf({ tab(main, R.id.footer_menu_restaurant) }, { drawer(main, R.id.label_main_menu_platter) })) {
            open()
            AppRun.idleUntil({ dialog() != null && !busy() }, 3000)
            assertFalse(busy())
            dialog()!!.findViewById<Button>(R.id.bv_alert_no).performClick()
        }
    }

    @Test
    fun aServerErrorLeavesAMenuAndAPlatterMenuEmpty() {
        val main = signIn()
        // With a 500 answer, neither the menu list nor the platter list gets an adapter.
        server.fail("/menu/v1/category/", 500)
        row(list(main, R.id.rlvHome), 0).performClick()
        AppRun.idleUntil({ screen(main) is RestaurantFragment && !busy() }, 3000)
        assertNull(main.findViewById<RecyclerView>(R.id.rlvRestaurant).adapter)
        drawer(main, R.id.label_main_menu_platter)
        shadowOf(listView(main)).performItemClick(0)
        AppRun.idleUntil({ screen(main) is PlatterFragment && !busy() }, 3000)
        assertNull(main.findViewById<RecyclerView>(R.id.rlvPlatter).adapter)
    }

    /** Opens a screen with [open] while the server holds its answer, leaves it for GDPR, then lets the answer come. */
    private fun leaveBeforeTheAnswer(main: AppCompatActivity, open: () -> Unit) {
        // Everything that must happen before the answer comes stays inside the block: the screen
        // opens, its busy dialog shows, and the screen is left for GDPR until its view is gone.
        synchronized(server) {
            open()
            AppRun.idleUntil({ busy() }, 3000)
            val left = screen(main)
            drawer(main, R.id.label_main_menu_gdpr)
            AppRun.idleUntil({ left.view == null }, 3000)
        }
        // After the block, the late answer must still close the busy dialog, and the GDPR screen
        // must remain.
        AppRun.idleUntil({ !busy() }, 3000)
        assertTrue(screen(main) is GdprFragment)
    }

    @Test
    fun leavingAListOrAMenuBeforeItsAnswerArrives() {
        val main = signIn()
        // All five openers are covered: the restaurants tab, the popular-dish tab, the platter
        // list, a platter's menu and a home restaurant's menu.
        leaveBeforeTheAnswer(main) { tab(main, R.id.footer_menu_restaurant) }
        leaveBeforeTheAnswer(main) { tab(main, R.id.footer_menu_popular_dish) }
        leaveBeforeTheAnswer(main) { drawer(main, R.id.label_main_menu_platter) }
        drawer(main, R.id.label_main_menu_platter)
        val platters = listView(main)
        leaveBeforeTheAnswer(main) { shadowOf(platters).performItemClick(0) }
        drawer(main, R.id.label_main_menu_home)
        val home = list(main, R.id.rlvHome)
        leaveBeforeTheAnswer(main) { row(home, 0).performClick() }
    }

    @Test
    fun aRecycledRowTakesTheColourAndTheDetailOfItsNewDish() {
        val main = signIn()
        tab(main, R.id.footer_menu_popular_dish)
        val dishes = list(main, R.id.rlvPopularDish)
        // The name colour of a closed dish differs from an open one's. Rebinding the closed row's
        // holder with open item 2 must restore the open colour, and rebinding it with item 0 must
        // show the detail line again.
        val colour = { v: View -> v.findViewById<TextView>(R.id.tvPopularDishListItemName).currentTextColor }
        val open = colour(row(dishes, 0))
        val pizza = holder(dishes, 1)
        assertNotEquals(open, colour(pizza.itemView))
        assertEquals(open, colour(rebind(dishes, pizza, 2))) // Falafel Bowl: open, no detail
        assertEquals(View.VISIBLE, rebind(dishes, pizza, 0).findViewById<View>(R.id.tvPopularDishListItemDetail).visibility)
        drawer(main, R.id.label_main_menu_home)
        val bowls = menu(main, 0)
        // The restaurant menu's rows get the same check for their detail line.
        assertEquals(View.VISIBLE, rebind(bowls, holder(bowls, 2), 1).findViewById<View>(R.id.tvRestaurantItemDetail).visibility)
    }

    @Test
    fun yesOnTheReplaceBasketDialogOfACategoryRowEmptiesTheBasketAndClosesTheDialog() {
        basketFromGreenBowl()
        val main = signIn()
        // Row 0 of menu 1 is a category row. Yes on its prompt empties the basket, closes the
        // dialog and opens no screen.
        row(menu(main, 1), 0).performClick()
        dialog()!!.findViewById<Button>(R.id.bv_alert_yes).performClick()
        assertNull(dialog())
        assertNull(prefs.order.orderItems)
        assertNull(started(main))
    }

    @Test
    fun aPopularDishNoLongerInItsCategoryOpensNothing() {
        val main = signIn()
        val gone = Gson().fromJson("""{"business":{"id":101,"openingHour":{"openHour":"00:00","closeHour":"23:59:59"}},
            "product":{"id":5001,"idCategoryType":1002,"name":"Chicken Bowl","detail":""}}""", PopularDishProductDTO::class.java)
        // The adapter is built directly with one dish whose category type the menu does not
        // contain, and with an empty callback. Tapping it must start nothing.
        val dishes = PopularDishListAdapter(main, listOf(gone)) {}
        val row = dishes.onCreateViewHolder(FrameLayout(main), 0).also { dishes.onBindViewHolder(it, 0) }
        row.ll_popular_dish!!.performClick()
        AppRun.idleUntil({ !busy() }, 3000)
        AppRun.idleUntil(millis = 300)
        assertNull(started(main))
    }

    @Test
    fun yesOnTheReplaceBasketDialogOfAPopularDishNoLongerInItsCategoryOpensNothing() {
        val main = signIn()
        val dish = Gson().fromJson("""{"business":{"id":101,"openingHour":{"openHour":"00:00","closeHour":"23:59:59"}},
            "product":{"id":5001,"idCategoryType":999}}""", PopularDishProductDTO::class.java)
        // The validation is called directly with category type 999. Yes on the replace prompt only
        // closes the dialog.
        DialogAlert(main).popularDishValidate(main, dish, CartService(main), prefs)
        dialog()!!.findViewById<Button>(R.id.bv_alert_yes).performClick()
        assertTrue(AppRun.idleUntil({ !ShadowDialog.getLatestDialog().isShowing }))
        assertNull(started(main))
    }

    @Test
    fun hoursThatCrossMidnightAreOpenFromOpeningUntilClosingNextDay() {
        val now = LocalTime.now(ZoneId.of("Europe/Dublin")).withNano(0)
        // Opening one hour before now and closing two hours before now spans midnight. At
        // 12:30:00, for example, the hours are 11:30:00 to 10:30:00, so 12:30:00 counts as open.
        // Both BusinessDTO classes must agree.
        val hours = """{"openingHour":{"openHour":"${now.minusHours(1)}","closeHour":"${now.minusHours(2)}"}}"""
        assertTrue(Gson().fromJson(hours, BusinessDTO::class.java).isOpenRestaurant)
        assertTrue(Gson().fromJson(hours, lunch.team.dto.order.BusinessDTO::class.java).isOpenRestaurant)
    }

    @Test
    fun restaurantsCompareByIdAndEachEqualsItself() {
        // compareTo follows id alone. Only the sign is checked: 1 vs 2 gives −1, a restaurant
        // against itself gives 0, and 2 vs 1 gives 1.
        val (a, b) = listOf(1L, 2L).map { BusinessDTO().apply { id = it; name = "Green Bowl" } }
        assertEquals(listOf(-1, 0, 1), listOf(a.compareTo(b), a.compareTo(a), b.compareTo(a)).map { Integer.signum(it) })
    }
}

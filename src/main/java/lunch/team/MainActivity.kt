/*
 * Hosts the main screen: a toolbar with a cart badge, a navigation drawer and a bottom navigation
 * bar that swap fragments into content_frame. Tab and drawer choices are pushed onto the back
 * stack. onCreate first builds the preference store, presenter and cart service, because the
 * bottom navigation setup, the badge and the address lookup all use them. The first fragment comes
 * from an enum extra in the launching intent. Once per process it fetches the user's delivery
 * addresses and either saves a single one to the cart or asks the user to pick when there are
 * several.
 */
package lunch.team

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.jakewharton.threetenabp.AndroidThreeTen
import lunch.team.LunchTeamApplication.Companion.isAddressDialogOpen
import lunch.team.activity.CartActivity
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.BusinessAddressSearchDTO
import lunch.team.dto.BusinessDeliveryAddressDTO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.fragment.DeliveryTrackingFragment
import lunch.team.fragment.GdprFragment
import lunch.team.fragment.HomeFragment
import lunch.team.fragment.PlatterFragment
import lunch.team.fragment.PopularDishFragment
import lunch.team.fragment.RapidReOrderFragment
import lunch.team.fragment.RestaurantFragment
import lunch.team.fragment.RestaurantListFragment
import lunch.team.fragment.RestaurantPlatterListFragment
import lunch.team.fragment.SettingsFragment
import lunch.team.fragment.TeamVoucherFragment
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService
import lunch.team.presenter.MainPresenter
import lunch.team.service.CartService
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    var mCartItemCount = 10
    /**
     * Assigned in displayBottomNavigation during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bnv: BottomNavigationView

    lateinit var sharedPreference: SharedPreferenceDAO
    lateinit var mainPresenter: MainPresenter
    /**
     * Created in onCreate; every later !! on it relies on onCreate having run first.
     */
    private var cartService: CartService? = null
    /**
     * The cart item's custom action view, kept so onResume can refresh the badge; it stays null
     * until onCreateOptionsMenu has run.
     */
    private var actionView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setSupportActionBar(findViewById(R.id.toolbar))

        // Loads ThreeTenABP's time zone data so its date and time classes work later.
        AndroidThreeTen.init(this)

        // These three must exist before displayBottomNavigation, the badge setup and
        // callDeliveryAddress below, which all reach into them.
        sharedPreference = SharedPreferenceDAO(this)
        mainPresenter = MainPresenter(this)
        cartService = CartService(this)

        val toggle = ActionBarDrawerToggle(
                this, findViewById<DrawerLayout>(R.id.drawer_layout), findViewById<Toolbar>(R.id.toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)

        if (android.os.Build.VERSION.SDK_INT > 8) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }

        // handleSource picks the start fragment; displayBottomNavigation shows it and wires the
        // tab listener.
        displayBottomNavigation(handleSource())
        showAllTextLabelBottonNavigation()
        // The flag is set before the request starts and is never reset in this class. A rotation
        // or a new MainActivity in the same process therefore skips the lookup, even if the first
        // request failed.
        if (!isAddressDialogOpen) {
            isAddressDialogOpen = true
            openDeliveryAddressDialog()
        }
    }

    /**
     * Maps the "sourceNavegation" extra to a start fragment: POPULAR_DISH, RESTAURANT and PLATTER
     * get their own screens, and any other enum value gets Home. A missing extra yields null, and
     * casting null to the non-null enum throws, which the catch also turns into Home; an extra of
     * another type ends the same way.
     */
    private fun handleSource(): Fragment {
        try {
            val source = intent.extras?.get("sourceNavegation")
            return when (source as ButtonNavigationEnum) {
                ButtonNavigationEnum.POPULAR_DISH -> PopularDishFragment.newInstance()
                ButtonNavigationEnum.RESTAURANT -> RestaurantFragment.newInstance()
                ButtonNavigationEnum.PLATTER -> PlatterFragment.newInstance()
                else -> HomeFragment.newInstance()
            }
        } catch (e: Exception) {
            return HomeFragment.newInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge with the cart's current total, for example after returning from
        // CartActivity. This is skipped while the options menu has not yet been created.
        if (actionView != null) {
            mainPresenter.setupBadge(actionView!!, cartService!!.totalItens())
        }
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it pop the fragment back
     * stack or finish.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)

        val item = menu.findItem(R.id.action_cart)
        // The cart item uses a custom action view, so taps on it do not reach
        // onOptionsItemSelected by themselves; the click listener below forwards them.
        val actionView = MenuItemCompat.getActionView(item)
        val cartCount = actionView.findViewById<View>(R.id.cart_badge) as TextView
        this.actionView = actionView

        mainPresenter.setupBadge(actionView, cartService!!.totalItens())
        actionView.setOnClickListener { onOptionsItemSelected(item) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == R.id.action_cart) {
            val intent = Intent(baseContext, CartActivity::class.java)
            startActivity(intent)
            // After launching the cart activity, the presenter marks CART as the selected item and
            // clears the drawer's checked item.
            mainPresenter.drawItemSelected(ButtonNavigationEnum.CART)
            mainPresenter.uncheckNavigationViewItemSelected()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true lets the drawer show the tapped item as selected.
        displaySelectedFragment(item.itemId)
        return true
    }

    private fun displayBottomNavigation(selectedFragmentParam: Fragment) {
        // A local var so the listener lambda can reassign it; the lambda captures this variable,
        // not the parameter.
        var selectedFragment = selectedFragmentParam
        bnv = findViewById(R.id.botton_navigation_menu)
        bnv.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.footer_menu_home -> {
                    selectedFragment = HomeFragment.newInstance()
                    mainPresenter.drawItemSelected(ButtonNavigationEnum.HOME)
                    mainPresenter.uncheckNavigationViewItemSelected()
                }
                R.id.footer_menu_restaurant -> {
                    selectedFragment = RestaurantListFragment.newInstance()
                    mainPresenter.drawItemSelected(ButtonNavigationEnum.RESTAURANT)
                    mainPresenter.uncheckNavigationViewItemSelected()
                }
                R.id.footer_menu_popular_dish -> {
                    selectedFragment = PopularDishFragment.newInstance()
                    mainPresenter.drawItemSelected(ButtonNavigationEnum.POPULAR_DISH)
                    mainPresenter.uncheckNavigationViewItemSelected()
                }
                // The cart tab launches CartActivity instead of a fragment. Returning true still
                // selects the tab and skips the transaction below.
                R.id.footer_menu_cart -> {
                    val intent = Intent(baseContext, CartActivity::class.java)
                    startActivity(intent)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Every other tab tap is pushed onto the back stack, so Back steps through earlier
            // tabs before leaving the activity.
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_frame, selectedFragment).addToBackStack(null).commit()
            true
        }
        // Shows handleSource's choice once at setup, off the back stack so Back on it leaves the
        // activity; later tab taps commit from inside the listener.
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_frame, selectedFragment).commit()
    }

    /**
     * Handles drawer choices. Each one except Home also unchecks every bottom tab, so no tab looks
     * active while a drawer-only screen shows. The chosen fragment replaces content_frame on the
     * back stack, and the drawer closes.
     */
    private fun displaySelectedFragment(item: Int) {
        // Default for unlisted ids. Logout leaves without swapping a screen in: Home would load
        // with the login just cleared.
        var fragment = HomeFragment.newInstance()

        when (item) {
            R.id.label_main_menu_home -> fragment = HomeFragment.newInstance()
            R.id.label_main_menu_delivery_tracking -> {
                fragment = DeliveryTrackingFragment.newInstance()
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
            }
            R.id.label_main_menu_rapid_reorder -> {
                fragment = RapidReOrderFragment.newInstance()
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
            }
            R.id.label_main_menu_team_voucher -> {
                fragment = TeamVoucherFragment.newInstance()
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
            }
            R.id.label_main_menu_gdpr -> {
                fragment = GdprFragment.newInstance()
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
            }
            R.id.label_main_menu_platter -> {
                fragment = RestaurantPlatterListFragment.newInstance()
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
            }
            R.id.label_main_menu_logout -> {
                // The presenter receives the preference store for the logout. The early return
                // also skips closing the drawer below.
                mainPresenter.redirect_to_logout(sharedPreference)
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
                return
            }
            R.id.label_main_menu_settings -> {
                fragment = SettingsFragment.newInstance()
                val menu = findViewById<BottomNavigationView>(R.id.botton_navigation_menu).menu
                mainPresenter.unCheckAllMenuItems(menu)
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_frame, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit()
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    /**
     * Treats the navigation view's first child as its menu view and calls setChecked on every item
     * view with its menu item's current checked state. The casts throw if that view structure
     * differs, and the !! throws if an item view has no bound itemData.
     */
    private fun showAllTextLabelBottonNavigation() {
        val view = findViewById<BottomNavigationView>(R.id.botton_navigation_menu)

        val menuView = view.getChildAt(0) as BottomNavigationMenuView

        val count = menuView.childCount
        for (i in 0 until count) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            itemView.setChecked(itemView.itemData?.isChecked!!)
        }
    }

    private fun openDeliveryAddressDialog() {
        callDeliveryAddress()
    }

    private fun callDeliveryAddress() {
        // The request body carries only the stored user's email; the credentials are built from
        // the same preferences by AuthService.
        val dto = BusinessAddressSearchDTO(sharedPreference.getUser().getEmail())
        val service = RetroConfig.init(this).create(UserAPI::class.java)
        service.addressToDelivery(AuthService.basicCredentials(sharedPreference), dto)
                .enqueue(object : Callback<List<BusinessDeliveryAddressDTO>?> {
                    override fun onResponse(
                        call: Call<List<BusinessDeliveryAddressDTO>?>,
                        response: Response<List<BusinessDeliveryAddressDTO>?>,
                    ) {
                        // A null body, as Retrofit gives for an unsuccessful status, and an empty
                        // list both leave the cart unchanged.
                        if (response.body() != null) {
                            // The size is checked before filtering. For example, [A,
                            // B(forCollection), C] has size 3, so the dialog gets [A, C]; [A,
                            // B(forCollection)] opens the dialog with only A.
                            if (response.body()!!.size > 1) {
                                val list = response.body()!!.filterNotNull().filter { x -> !x.forCollection }.toMutableList()
                                DialogAlert(this@MainActivity).openDeliveryAddressDialogAlert(this@MainActivity, list)
                            } else if (response.body()!!.isNotEmpty()) {
                                // A single address is saved straight to the cart with no dialog
                                // and no forCollection filter, so a lone collection address is
                                // saved too; a null element throws here.
                                cartService!!.saveDeliveryAddress(response.body()!![0]!!)
                            }
                        }
                    }

                    // Failures are only logged. Since isAddressDialogOpen is already true, the
                    // lookup is not retried in this process.
                    override fun onFailure(call: Call<List<BusinessDeliveryAddressDTO>?>, t: Throwable) {
                        Log.e("UserService", "Error to connect to UserService AddressDelivery", t)
                    }
                })
    }
}

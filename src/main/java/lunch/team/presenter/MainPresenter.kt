/*
 * Holds the helpers the main screen uses for its navigation views: logging out back to the auth
 * screen, walking menus, clearing the drawer's checked items, drawing the cart badge, and
 * configuring the bottom bar. Every method finds its views through the given activity, so each
 * must run after that activity's layout is inflated. The bottom-bar listener keeps its own state
 * across taps to reject reselecting the current item.
 */
package lunch.team.presenter

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.features.auth.presentation.AuthActivity

class MainPresenter(val activity: Activity) {

    fun drawItemSelected(navigationItem: ButtonNavigationEnum) {

        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)

    }

    /**
     * Clears all stored data first, so the auth screen opens with no saved login, then finishes
     * this activity.
     */
    fun redirect_to_logout(sharedPreference: SharedPreferenceDAO) {

        sharedPreference.clearData()

        val intent= Intent(activity, AuthActivity::class.java)

        activity.startActivity(intent)
        activity.finish()

    }

    /**
     * Recurses into each item that has a submenu, descending through nested menus depth first.
     */
    fun unCheckAllMenuItems(menu: Menu) {

        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem.hasSubMenu()) {
                unCheckAllMenuItems(menuItem.subMenu as Menu)
            }
        }

    }

    fun uncheckNavigationViewItemSelected() {

        for (i in 0 until activity.findViewById<NavigationView>(R.id.nav_view).menu.size()) {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.getItem(i).isChecked = false
        }

    }


    /**
     * The badge is hidden for zero and capped in text at 99, so a count of 150 shows "99" while 7
     * shows "7"; visibility is only reassigned when it actually changes.
     */
    fun setupBadge(view: View, qtd: Int) {
        val tv = view.findViewById<View>(R.id.cart_badge) as TextView
        if (qtd == 0) {
            if (tv.getVisibility() != View.GONE) {
                tv.visibility = View.GONE
            }
        } else {
            tv.text = Math.min(qtd, 99).toString()
            if (tv.getVisibility() != View.VISIBLE) {
                tv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns off animation and shifting so every item keeps a fixed size and label.
     */
    fun initBottomViewAndLoadFragments() {

        val bnve = activity.findViewById<BottomNavigationViewEx>(R.id.bottom_nav_view)

        bnve.enableAnimation(false)
        bnve.enableShiftingMode(false)
        bnve.enableItemShiftingMode(false)

        bnve.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            private var firstClick = true
            private var lastItemId = -1

            // Returning false rejects the selection. For example, tapping item A records A and
            // returns true, and tapping A again returns false, while a tap on B is accepted and
            // replaces lastItemId.
            override fun onNavigationItemSelected(item: MenuItem): Boolean {

                if (firstClick) {
                    firstClick = false
                }

                // ignore a repeated selection of the current item
                if (!firstClick && lastItemId != -1 && lastItemId == item.itemId) {
                    return false
                }

                lastItemId = item.itemId

                // Tint index 0 targets the first item only, and it is recoloured on every accepted
                // selection.
                bnve.setIconTintList(0, activity.resources.getColorStateList(R.color.backgroundMenu))
                bnve.setTextTintList(0, activity.resources.getColorStateList(R.color.backgroundMenu))

                return true
            }
        })

    }

}

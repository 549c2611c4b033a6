// Stand-in for the BottomNavigationViewEx library, which no registry serves: written from the app's callers,
// with only the members they use, on top of material's BottomNavigationView.
package com.ittianyu.bottomnavigationviewex

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.android.material.navigation.NavigationBarView

class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    /** Without the animation the selected label keeps the size of the others, so nothing grows. */
    fun enableAnimation(enable: Boolean) {
        val activeSize = resources.getDimension(R.dimen.design_bottom_navigation_active_text_size)
        forEachItemView { item ->
            val small = item.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)!!
            val large = item.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)!!
            large.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (enable) activeSize else small.textSize)
        }
    }

    /** Shifting mode hides the labels of the items that are not selected. */
    fun enableShiftingMode(enable: Boolean) {
        labelVisibilityMode =
            if (enable) NavigationBarView.LABEL_VISIBILITY_AUTO else NavigationBarView.LABEL_VISIBILITY_LABELED
    }

    /** Item shifting mode widens the selected item. */
    fun enableItemShiftingMode(enable: Boolean) {
        isItemHorizontalTranslationEnabled = enable
    }

    fun setIconTintList(index: Int, tint: ColorStateList?) {
        itemView(index)?.setIconTintList(tint)
    }

    fun setTextTintList(index: Int, tint: ColorStateList?) {
        itemView(index)?.setTextColor(tint)
    }

    private fun itemView(index: Int): NavigationBarItemView? =
        (menuView as NavigationBarMenuView).findItemView(menu.getItem(index).itemId)

    private fun forEachItemView(action: (NavigationBarItemView) -> Unit) {
        for (index in 0 until menu.size()) itemView(index)?.let(action)
    }
}

/*
 * Holds an Android context to build a label: the ordering_add_for string resource, a space, then
 * the amount.
 */
package lunch.team.util

import android.content.Context
import lunch.team.R

class CartUtil(val context: Context) {

    // Does nothing
    fun changeCartItemNumber(){

    }

    fun increaseTotalMeals(amount: Double): String {
        return (context.getString(R.string.ordering_add_for) +" "+ amount)
    }

    private fun countOrderItem(): Int {
        return 1
    }


}

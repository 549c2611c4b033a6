/*
 * Shows or hides the pb_login progress bar found in the wrapped activity's layout.
 */
package lunch.team.domain

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import lunch.team.R

class NotificationAlert(val activity: Activity) {
    fun showProgressBar() {
        activity.findViewById<ProgressBar>(R.id.pb_login).visibility = View.VISIBLE
    }

    fun closeProgressBar() {
        // INVISIBLE hides the bar but keeps the space it takes in the layout.
        activity.findViewById<ProgressBar>(R.id.pb_login).visibility = View.INVISIBLE
    }
}

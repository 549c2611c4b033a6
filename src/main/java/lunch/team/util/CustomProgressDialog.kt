package lunch.team.util

import android.app.Activity
import android.app.ProgressDialog

/**
 * Shows the busy dialog of a request. The last one shown is kept, so closeProgress() without an
 * argument closes it.
 */
object CustomProgressDialog {

    private var lastDialog: ProgressDialog? = null

    @JvmStatic
    fun showProgress(activity: Activity?): ProgressDialog {
        val dialog = ProgressDialog(activity)
        dialog.show()
        lastDialog = dialog
        return dialog
    }

    @JvmStatic
    fun closeProgress() {
        closeProgress(lastDialog)
    }

    @JvmStatic
    fun closeProgress(dialog: ProgressDialog?) {
        dialog?.dismiss()
        if (dialog === lastDialog) lastDialog = null
    }
}

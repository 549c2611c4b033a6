/*
 * Shows modal error and success alerts, each from its own inflated layout with one button that
 * dismisses the dialog. Both methods follow the same order: inflate, attach the view, create, wire
 * the button, then show. The click listener refers to the created dialog, so creating must come
 * before wiring.
 */
package lunch.team.fragment.alert

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import lunch.team.R

class DialogAlert(private val context: Context) {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun openDialogError(message: String, onDismiss: (() -> Unit)? = null) {
        val builder = AlertDialog.Builder(context)
        val view = inflater.inflate(R.layout.alert_error_message, null)
        builder.setView(view)

        // When a callback is given, the back key and outside taps cannot close the dialog, so the
        // button, which runs the callback, is the only way out.
        if (onDismiss != null) {
            builder.setCancelable(false)
        }
        val dialog = builder.create()

        val tvMessage = view.findViewById<TextView>(R.id.tv_alert_error_message)
        tvMessage.text = message
        // The button closes the dialog, then calls onDismiss when one is given.
        view.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
            if (onDismiss != null) {
                onDismiss()
            }
        }

        dialog.show()
    }

    fun openDialogSucess(message: String) {
        val builder = AlertDialog.Builder(context)
        val view = inflater.inflate(R.layout.alert_success_message, null)
        builder.setView(view)

        val dialog = builder.create()

        view.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}

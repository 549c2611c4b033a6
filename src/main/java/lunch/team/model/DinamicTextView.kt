/*
 * View component built from a context, title, string list, activity and component id; when
 * created, it only shows a short toast with fixed text and uses none of the others.
 */
package lunch.team.model

import android.app.Activity
import android.content.Context
import android.widget.Toast

class DinamicTextView(
        var context: Context,
        var title: String,
        var itens: List<String>,
        var activity: Activity,
        var componentId:Int ) : AbstractView() {
    override val type: Int
        get() = TYPE_TEXTVIEW

    override fun createComponent() {
        Toast.makeText(context,"asd",Toast.LENGTH_SHORT).show()
    }

    override fun cleanComponent() {
        TODO("not implemented")
    }
}

/*
 * Declares an integer type tag, checkbox and text view type constants, and component clean and
 * create hooks.
 */
package lunch.team.model

abstract class AbstractView {

    companion object {
        val TYPE_CHECKBOX = 0
        val TYPE_TEXTVIEW = 1
    }

    abstract val type: Int

    abstract fun cleanComponent()
    abstract fun createComponent()
}

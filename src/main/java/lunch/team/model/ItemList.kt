/*
 * Base for list entries that report a view type: header (0) or event (1).
 */
package lunch.team.model

abstract class ItemList {

    abstract fun getType(): Int

    companion object {
        val TYPE_HEADER = 0
        val TYPE_EVENT = 1
    }
}

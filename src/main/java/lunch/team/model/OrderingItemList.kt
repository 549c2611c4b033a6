/*
 * Base for ordering list entries, with a checked flag that starts false and a view type of 0, 1 or
 * 2.
 */
package lunch.team.model

abstract class OrderingItemList {

    var isChecked = false
    abstract val type:Int

    companion object {
        val TYPE_HEADER = 0
        val TYPE_HEADER_INFO = 1
        val TYPE_BODY = 2
    }
}

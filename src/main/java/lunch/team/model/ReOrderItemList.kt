/*
 * Base for reorder list entries, with a checked flag that starts false and a view type of 0, 1 or
 * 2.
 */
package lunch.team.model

abstract class ReOrderItemList {

    var isChecked = false;
    abstract fun getType(): Int

    companion object {
        val TYPE_HEADER = 0
        val TYPE_BODY = 1
        val TYPE_SUMARY = 2
    }
}

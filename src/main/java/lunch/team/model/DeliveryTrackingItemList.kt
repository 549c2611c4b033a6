/*
 * Base for delivery tracking list rows, told apart by an integer type. The companion defines
 * thirteen distinct codes from 0 to 12: a header, default and color variants for steps one to four
 * and union, and two summary kinds.
 */
package lunch.team.model

abstract class DeliveryTrackingItemList {

    companion object {
        val TYPE_HEADER = 0
        val TYPE_STEP_ONE_DEFAULT = 1
        val TYPE_STEP_ONE_COLOR = 2
        val TYPE_STEP_TWO_DEFAULT = 3
        val TYPE_STEP_TWO_COLOR = 4
        val TYPE_STEP_THREE_DEFAULT = 5
        val TYPE_STEP_THREE_COLOR = 6
        val TYPE_STEP_FOUR_DEFAULT = 7
        val TYPE_STEP_FOUR_COLOR = 8
        val TYPE_STEP_UNION_DEFAULT = 9
        val TYPE_STEP_UNION_COLOR = 10
        val TYPE_SUMARY = 11
        val TYPE_SUMARY_NO_ITEM = 12
    }

    abstract val type: Int

}

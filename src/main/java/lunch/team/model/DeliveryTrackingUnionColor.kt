/*
 * List entry for delivery tracking with no data of its own, reporting the color union-step type.
 */
package lunch.team.model

class DeliveryTrackingUnionColor : DeliveryTrackingItemList(){
    override val type: Int
        get() =  DeliveryTrackingItemList.TYPE_STEP_UNION_COLOR
}

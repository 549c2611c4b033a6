/*
 * List entry for delivery tracking with no data of its own, reporting the default union-step type.
 */
package lunch.team.model

class DeliveryTrackingUnionDefault : DeliveryTrackingItemList(){
    override val type: Int
        get() =  DeliveryTrackingItemList.TYPE_STEP_UNION_DEFAULT
}

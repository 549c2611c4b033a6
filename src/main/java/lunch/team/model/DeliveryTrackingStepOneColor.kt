/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_ONE_COLOR, which is 2.
 */
package lunch.team.model

class DeliveryTrackingStepOneColor : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_ONE_COLOR

}

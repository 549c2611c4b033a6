/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_FOUR_COLOR, which is 8.
 */
package lunch.team.model

class DeliveryTrackingStepFourColor : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_FOUR_COLOR
}

/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_TWO_COLOR, which is 4.
 */
package lunch.team.model

class DeliveryTrackingStepTwoColor : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_TWO_COLOR
}

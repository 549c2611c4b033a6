/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_THREE_COLOR, which is 6.
 */
package lunch.team.model

class DeliveryTrackingStepThreeColor : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_THREE_COLOR
}

/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_THREE_DEFAULT, which is 5.
 */
package lunch.team.model

class DeliveryTrackingStepThreeDefault : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_THREE_DEFAULT
}

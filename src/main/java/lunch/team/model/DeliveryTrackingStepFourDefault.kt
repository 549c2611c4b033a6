/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_FOUR_DEFAULT, which is 7.
 */
package lunch.team.model

class DeliveryTrackingStepFourDefault : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_FOUR_DEFAULT
}

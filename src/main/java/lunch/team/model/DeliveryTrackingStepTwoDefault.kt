/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_TWO_DEFAULT, which is 3.
 */
package lunch.team.model

class DeliveryTrackingStepTwoDefault : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_TWO_DEFAULT
}

/*
 * Delivery tracking row with no data. Its type is always TYPE_STEP_ONE_DEFAULT, which is 1.
 */
package lunch.team.model

class DeliveryTrackingStepOneDefault : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_STEP_ONE_DEFAULT
}

/*
 * Row holding a mutable summary text. Its type is always TYPE_SUMARY, which is 11.
 */
package lunch.team.model

class DeliveryTrackingSumary(var sumary: String) : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_SUMARY
}

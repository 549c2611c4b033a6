/*
 * List row carrying a mutable header text. Its type is always TYPE_HEADER, which is 0.
 */
package lunch.team.model

class DeliveryTrackingHeader(var header: String) : DeliveryTrackingItemList() {
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_HEADER

}

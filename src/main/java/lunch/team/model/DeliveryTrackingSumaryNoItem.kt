/*
 * List entry for delivery tracking that carries a summary string and reports the type for a
 * summary without an item.
 */
package lunch.team.model

class DeliveryTrackingSumaryNoItem(var sumary: String) : DeliveryTrackingItemList(){
    override val type: Int
        get() = DeliveryTrackingItemList.TYPE_SUMARY_NO_ITEM
}

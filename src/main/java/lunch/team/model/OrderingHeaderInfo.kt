/*
 * Info header entry of the ordering list, with no data of its own.
 */
package lunch.team.model

class OrderingHeaderInfo: OrderingItemList(){
    override val type: Int
        get() = OrderingItemList.TYPE_HEADER_INFO
}

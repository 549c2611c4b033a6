/*
 * Header entry of the reorder list that holds one order and reports TYPE_HEADER.
 */
package lunch.team.model

import lunch.team.dto.order.OrderDTO

class ReOrderHeader(var order: OrderDTO) : ReOrderItemList(){
    override fun getType(): Int {
        return ReOrderItemList.TYPE_HEADER
    }
}

/*
 * Summary entry of the reorder list that holds an order and reports type 2.
 */
package lunch.team.model

import lunch.team.dto.order.OrderDTO

class ReOrderSumary(var orderDTO: OrderDTO): ReOrderItemList() {
    override fun getType(): Int {
        return ReOrderItemList.TYPE_SUMARY;
    }
}

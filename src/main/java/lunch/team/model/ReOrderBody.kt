/*
 * Body entry of the reorder list that pairs an order product with the order it belongs to.
 */
package lunch.team.model

import lunch.team.dto.order.OrderDTO
import lunch.team.dto.order.ProductDTO

class ReOrderBody(var product: ProductDTO, var orderDTO: OrderDTO) : ReOrderItemList(){
    override fun getType(): Int {
        return ReOrderItemList.TYPE_BODY
    }
}

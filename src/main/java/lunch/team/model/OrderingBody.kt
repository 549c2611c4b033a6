/*
 * Body entry of the ordering list that ties a product to its meal option and restaurant, and
 * reports type 2 through TYPE_BODY.
 */
package lunch.team.model

import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.MealOptionDTO
import lunch.team.dto.menu.ProductDTO

class OrderingBody(val productDTO: ProductDTO,
                   val mealOptionDTO: MealOptionDTO,
                   val restaurant: BusinessDTO
) : OrderingItemList(){
    override val type: Int
        get() = OrderingItemList.TYPE_BODY
}

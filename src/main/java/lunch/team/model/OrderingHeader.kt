/*
 * Header entry of the ordering list that holds a single meal option.
 */
package lunch.team.model

import lunch.team.dto.menu.MealOptionDTO

class OrderingHeader(val mealOptionDTO: MealOptionDTO) : OrderingItemList(){
    override val type: Int
        get() = OrderingItemList.TYPE_HEADER
}

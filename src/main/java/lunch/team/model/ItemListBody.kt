/*
 * Event-type list entry holding an optional product and an optional restaurant, both null by
 * default.
 */
package lunch.team.model

import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.ProductDTO

class ItemListBody(var product: ProductDTO? = null,val restaurant: BusinessDTO? = null) : ItemList() {

    override fun getType(): Int {
        return ItemList.TYPE_EVENT
    }
}

/*
 * Header-type list entry that carries a group name and reports TYPE_HEADER.
 */
package lunch.team.model

class ItemListHeader(var groupName: String) : ItemList() {

    override fun getType(): Int {
        return ItemList.TYPE_HEADER
    }
}

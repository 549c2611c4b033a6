/*
 * Feeds a RecyclerView from a flat list that mixes group headers with restaurant product rows, and
 * each item's own getType() picks which of two layouts and holders it gets. onCreateViewHolder
 * builds a HeaderViewHolder or a BodyViewHolder for each view type. onBindViewHolder casts the
 * item at that position to the matching model class and hands it to that holder's bindItem. Both
 * holders attach the same listener, so a tap on a row passes the bound item back. The list is read
 * straight by index, so its size and order decide exactly what the RecyclerView shows.
 */
package lunch.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lunch.team.R
import lunch.team.model.ItemList
import lunch.team.model.ItemListBody
import lunch.team.model.ItemListHeader

class RestaurantAdapter(private val context: Context, private val itemList: ArrayList<ItemList>,
                        private val listener: (ItemList) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only TYPE_HEADER gets the header layout, and every other view type value falls through to
     * the body layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == ItemList.TYPE_HEADER) {
            return HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_restaurant_item_header,
                parent, false), listener)
        } else {
            return BodyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_restaurant_item_body,
                parent, false), listener)
        }
    }

    /**
     * Relies on each item's type matching its class: an item reporting TYPE_HEADER must be an
     * ItemListHeader and any other must be an ItemListBody, otherwise a cast here throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == ItemList.TYPE_HEADER) {
            val itemListHeader = itemList[position] as ItemListHeader
            (holder as HeaderViewHolder).bindItem(itemListHeader, listener)
        } else {
            val itemListBody = itemList[position] as ItemListBody
            (holder as BodyViewHolder).bindItem(itemListBody, listener)
        }

    }

    override fun getItemCount() : Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].getType()
    }

    /**
     * Shows the group name and makes the whole header row clickable.
     */
    class HeaderViewHolder(itemView: View, private val itemClick: (ItemList) -> Unit)
        : RecyclerView.ViewHolder(itemView) {
        fun bindItem(itemListHeader: ItemListHeader, listener: (ItemList) -> Unit) {
            itemView.findViewById<TextView>(R.id.tvRestaurantItemGroupName).text = itemListHeader.groupName
            itemView.setOnClickListener{ listener(itemListHeader) }
        }
    }

    /**
     * Rows are recycled, so bindItem sets text colour and detail visibility in both branches,
     * which keeps an earlier item's state from showing on a later one.
     */
    class BodyViewHolder(itemView: View, private val itemClick: (ItemList) -> Unit)
        : RecyclerView.ViewHolder(itemView) {

        // The texts' own colour, given back when a recycled row shows an open restaurant again.
        private val openColors = itemView.findViewById<TextView>(R.id.tvRestaurantItemName).textColors

        /**
         * Dereferences restaurant with !!, so a body item with no restaurant throws
         * NullPointerException at the open check before anything else is bound.
         */
        fun bindItem(itemListBody: ItemListBody, listener: (ItemList) -> Unit) {
            val context = itemView.context

            // Check is Open business or not
            // If not: change all text color to the closed-restaurant color, else to their own
            if(!itemListBody.restaurant!!.isOpenRestaurant) {
                itemView.findViewById<TextView>(R.id.tvRestaurantItemName).setTextColor(
                    context.resources.getColor(R.color.colorCloseRestaurant))
                itemView.findViewById<TextView>(R.id.tvRestaurantItemPrice).setTextColor(
                    context.resources.getColor(R.color.colorCloseRestaurant))
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDetail).setTextColor(
                    context.resources.getColor(R.color.colorCloseRestaurant))
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDescription).setTextColor(
                    context.resources.getColor(R.color.colorCloseRestaurant))
            } else {
                itemView.findViewById<TextView>(R.id.tvRestaurantItemName).setTextColor(openColors)
                itemView.findViewById<TextView>(R.id.tvRestaurantItemPrice).setTextColor(openColors)
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDetail).setTextColor(openColors)
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDescription).setTextColor(openColors)
            }

            // get and set product name
            itemView.findViewById<TextView>(R.id.tvRestaurantItemName).text = itemListBody.product?.name

            // get and set price product
            val priceText = if (itemListBody.restaurant != null) {
                // The price gets two decimals after the currency symbol and a space; for example,
                // symbol "€" and price 4.5 give "€ 4.50". String.format uses the default locale,
                // so the decimal separator may be a comma.
                itemListBody.restaurant!!.currencySymbol + " " + String.format(
                    "%.2f", itemListBody.product?.price
                )
            } else {
                String.format("%.2f", itemListBody.product?.price)
            }
            itemView.findViewById<TextView>(R.id.tvRestaurantItemPrice).text = priceText

            // get and set detail product
            if(itemListBody.product?.detail.equals("")) {
                // An empty detail hides the view. A null detail does not equal "", so it takes the
                // visible branch.
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDetail).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDetail).text = itemListBody.product?.detail
                // Visibility is set back explicitly because a recycled row may have been hidden
                // for an earlier item.
                itemView.findViewById<TextView>(R.id.tvRestaurantItemDetail).visibility = View.VISIBLE
            }

            // get and set description product
            itemView.findViewById<TextView>(R.id.tvRestaurantItemDescription).text = itemListBody.product?.description

            // The listener is replaced on each bind, so a tap reports the item shown now rather
            // than one the row held before.
            itemView.setOnClickListener{ listener(itemListBody) }
        }
    }
}

/*
 * Shows a platter list that mixes group-name headers with product rows. Both row types report
 * clicks to the listener passed in. A product row also gets a second click handler, on its inner
 * layout, which checks the restaurant. A tap on an open restaurant's product goes to productClick.
 * That method compares the product's restaurant with the restaurant already in the cart, then
 * either opens OrderActivity with the product or hands over to a dialog. Closed restaurants show a
 * closed-restaurant dialog instead, and their rows are drawn in a separate text colour.
 */
package lunch.team.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.activity.OrderActivity
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.model.ItemList
import lunch.team.model.ItemListBody
import lunch.team.model.ItemListHeader
import lunch.team.service.CartService
import lunch.team.util.DialogAlert

class PlatterAdapter(
    private val context: Context,
    private val itemList : ArrayList<ItemList>,
    private val  listener: (ItemList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val cartService: CartService = CartService(context)
    /**
     * Kept next to the cart service.
     */
    private val sharedPreference: SharedPreferenceDAO = SharedPreferenceDAO(context)

    class HeaderViewHolder(itemView: View, private val itemClick: (ItemList) -> Unit): RecyclerView.ViewHolder(itemView) {

        fun bindItem(itemListHeader: ItemListHeader,listener: (ItemList) -> Unit) {
            val titleView:TextView = itemView.findViewById(R.id.tvPlatterItemGroupName)
            titleView.text = itemListHeader.groupName
            // Clicking a header passes the header item itself to the listener.
            itemView.setOnClickListener { listener(itemListHeader) }
        }
    }

    class BodyViewHolder(itemView: View, private val itemClick: (ItemList) -> Unit): RecyclerView.ViewHolder(itemView) {

        /**
         * The inner layout that receives the restaurant-aware click set in onBindViewHolder.
         */
        var llPlatterItem:View? = itemView.findViewById(R.id.llPlatterItem) as LinearLayout?
        // The texts' own colour, given back when a recycled row shows an open restaurant again.
        private val openColors = itemView.findViewById<TextView>(R.id.tvPlatterItemName).textColors

        fun bindItem(itemListBody: ItemListBody,listener: (ItemList) -> Unit) {

            // Rows of a closed restaurant have their texts recoloured, others get their own colour
            // back. A row must carry a restaurant here, or the !! throws.
            if(!itemListBody.restaurant!!.isOpenRestaurant){
                itemView.findViewById<TextView>(R.id.tvPlatterItemName).setTextColor(itemView.resources.getColor(R.color.colorCloseRestaurant))
                itemView.findViewById<TextView>(R.id.tvPlatterItemPrice).setTextColor(itemView.resources.getColor(R.color.colorCloseRestaurant))
                itemView.findViewById<TextView>(R.id.tvPlatterItemDetail).setTextColor(itemView.resources.getColor(R.color.colorCloseRestaurant))
                itemView.findViewById<TextView>(R.id.tvPlatterItemDescription).setTextColor(itemView.resources.getColor(R.color.colorCloseRestaurant))
            } else {
                itemView.findViewById<TextView>(R.id.tvPlatterItemName).setTextColor(openColors)
                itemView.findViewById<TextView>(R.id.tvPlatterItemPrice).setTextColor(openColors)
                itemView.findViewById<TextView>(R.id.tvPlatterItemDetail).setTextColor(openColors)
                itemView.findViewById<TextView>(R.id.tvPlatterItemDescription).setTextColor(openColors)
            }

            itemView.findViewById<TextView>(R.id.tvPlatterItemName).text = itemListBody.product?.name

            // With a restaurant this gives the symbol, a space and two decimals, for example "€
            // 12.50". Without one it gives the bare number.
            val formatedPrice = if (itemListBody.restaurant != null) {
                "${itemListBody.restaurant!!.currencySymbol} ${String.format("%.2f", itemListBody.product?.price)}"
            } else {
                String.format("%.2f", itemListBody.product?.price)
            }

            itemView.findViewById<TextView>(R.id.tvPlatterItemPrice).text = formatedPrice

            // An empty detail hides its text. Any other value is shown and made visible again,
            // which is needed because a recycled row may have been hidden.
            if (itemListBody.product!!.detail == "") {
                itemView.findViewById<TextView>(R.id.tvPlatterItemDetail).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvPlatterItemDetail).text = itemListBody.product!!.detail
                itemView.findViewById<TextView>(R.id.tvPlatterItemDetail).visibility = View.VISIBLE
            }

            itemView.findViewById<TextView>(R.id.tvPlatterItemDescription).text = itemListBody.product?.description
            // The whole row passes its product item to the listener, whether or not the restaurant
            // is open.
            itemView.setOnClickListener { listener(itemListBody) }
        }
    }

    override fun getItemCount(): Int {
        return this.itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].getType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View

        // Any type other than a header gets the product layout and holder.
        if (viewType == ItemList.TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_platter_item_header, parent, false)
            return HeaderViewHolder(view, listener)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_platter_item_body, parent, false)
            return BodyViewHolder(view, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ItemList.TYPE_HEADER) {
            val itemListHeader = itemList[position] as ItemListHeader
            (holder as HeaderViewHolder).bindItem(itemListHeader,listener)
        } else {
            val itemListBody = itemList[position] as ItemListBody
            (holder as BodyViewHolder).bindItem(itemListBody,listener)

            holder.llPlatterItem!!.setOnClickListener {
                // Read when the tap happens, from the item bound at this position. The context
                // must be an Activity for the closed-restaurant dialog cast.
                if(itemListBody.restaurant!!.isOpenRestaurant){
                    productClick(itemListBody)
                }else{
                    DialogAlert(context as Activity).openDialogAlertCloseRestaurant(context.getString(R.string.restaurant_close))
                }
            }
        }
    }

    private fun productClick(itemListBody: ItemListBody) {

        // The cart may only hold products of one restaurant at a time
        val loadOrderDTO = cartService.loadOrderDTO()
        // Opens the order screen when the cart has no saved order, when the saved order has no
        // restaurant, or when the saved restaurant has the same id as this product's restaurant.
        // For example, a cart from restaurant 3 and a tapped product of restaurant 3 open the
        // screen, while a product of restaurant 5 goes to the dialog.
        if (loadOrderDTO == null || loadOrderDTO.restaurant == null || loadOrderDTO.restaurant!!.id == itemListBody.restaurant!!.id) {
            val intent = Intent(context, OrderActivity::class.java)
            val bundle = Bundle()
            // OrderActivity has to look these extras up under these exact keys: "product",
            // "restaurant" and "sourceNavegation".
            bundle.putSerializable("product", itemListBody.product)
            bundle.putSerializable("restaurant", itemListBody.restaurant)
            bundle.putSerializable("sourceNavegation", ButtonNavigationEnum.PLATTER)
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {

            // For a different restaurant, the product and the cart service go to the dialog, which
            // decides what happens with the existing cart.
            DialogAlert(context as Activity).platterValidate(context, itemListBody, cartService)
        }
    }
}

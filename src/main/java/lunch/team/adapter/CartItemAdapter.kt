/*
 * Shows the cart's order items in a RecyclerView and keeps them in step with CartService as the
 * user removes or duplicates entries. Each row shows the product name and description, plus the
 * item total formatted to two decimals, prefixed by the business currency symbol when one is set.
 * A remove or add click first changes the stored cart through CartService, then edits the list
 * this adapter was given, redraws every row, and finally asks CartService to recompute the cart
 * total.
 */
package lunch.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.dto.order.BusinessDTO
import lunch.team.dto.order.OrderItemDTO
import lunch.team.service.CartService

class CartItemAdapter(
    private val context: Context,
    private val businessDTO: BusinessDTO,
    private val orderItensList: MutableList<OrderItemDTO>,
    private val listener: (OrderItemDTO) -> Unit
) : RecyclerView.Adapter<CartItemAdapter.ViewHolder>() {

    /**
     * One CartService is built per adapter from the given context, and both row buttons use it.
     */
    private val cartService = CartService(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemAdapter.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.fragment_cart_item, parent, false)
        return ViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return orderItensList.count()
    }

    override fun onBindViewHolder(holder: CartItemAdapter.ViewHolder, position: Int) {

        // Each bind replaces the button listeners below, so every listener captures the position
        // the row was most recently bound to.
        holder.bindProduct(orderItensList[position], businessDTO, listener)

        holder.ivRemove.setOnClickListener {
            cartService.removeItemCart(orderItensList[position])
            // remove(element) drops the first entry equal to the one at this position. The list is
            // the caller's object, so the caller sees the removal too.
            orderItensList.remove(orderItensList[position])
            // Every row is rebound, which sets the click listeners again with current positions.
            notifyDataSetChanged()
            cartService.updateTotalCart()
        }

        // Adding duplicates the same order item
        holder.ivAdd.setOnClickListener {
            cartService.replicateOrderItem(orderItensList[position])
            // The same object is appended at the end, so the list then holds that reference twice.
            orderItensList.add(orderItensList[position])
            notifyDataSetChanged()
            cartService.updateTotalCart()
        }
    }

    class ViewHolder(
        itemView: View,
        private val itemClick: (OrderItemDTO) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindProduct(orderItem: OrderItemDTO, businessDTO: BusinessDTO, listener: (OrderItemDTO) -> Unit) = with(itemView) {

            // For example, symbol "$" and total 12.5 give "$12.50", and a null symbol gives just
            // "12.50". String.format uses the default locale, so the decimal separator can vary.
            val currency = businessDTO.currencySymbol?.let { it + String.format("%.2f", orderItem.total) } ?: String.format("%.2f", orderItem.total)
            findViewById<TextView>(R.id.tvCartItemName).text = orderItem.product.name + " " + currency
            findViewById<TextView>(R.id.tvCartItemDescription).text = orderItem.product.description

            // A tap anywhere on the row passes this item to the listener handed in by
            // onBindViewHolder.
            setOnClickListener {
                listener(orderItem)
            }
        }

        var ivAdd = itemView.findViewById<ImageView>(R.id.iv_add_item)
        var ivRemove = itemView.findViewById<ImageView>(R.id.iv_remove_item)
    }
}

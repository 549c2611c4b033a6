/*
 * Shows past orders as one flat RecyclerView list of header, body and summary rows, picking each
 * row's layout and view holder from the item's own getType. Header rows show the delivery date and
 * restaurant name, and body rows show a product's name and description. Tapping any row passes
 * that item to the listener. A summary row shows a repeat-order button with the order total when
 * the order allows re-ordering. Tapping that button recomputes the order's item totals in place
 * and opens a warning dialog with the updated order and the cart service.
 */
package lunch.team.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.menu.ProductDTO
import lunch.team.dto.order.OrderDTO
import lunch.team.dto.order.OrderItemDTO
import lunch.team.dto.order.ProductPickedDTO
import lunch.team.model.ReOrderBody
import lunch.team.model.ReOrderHeader
import lunch.team.model.ReOrderItemList
import lunch.team.model.ReOrderSumary
import lunch.team.net.ProductAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.service.CartService
import lunch.team.util.DialogAlert

/**
 * orderList is shown in its given order, so each order's header, bodies and summary must already
 * sit next to each other in the list.
 */
class RapidReOrderAdapter(
        private val context: Context,
        private val sharedPreference: SharedPreferenceDAO,
        private val orderList: ArrayList<ReOrderItemList>,
        private val listener: (ReOrderItemList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once per adapter and handed to every re-order dialog this adapter opens.
     */
    private val cartService = CartService(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // Any view type other than header or body gets the summary layout and holder.
        if (viewType == ReOrderItemList.TYPE_HEADER) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_rapid_re_order_item_header, parent, false)
            viewHolder = HeaderViewHolder(view, listener)
        } else if (viewType == ReOrderItemList.TYPE_BODY) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_rapid_re_order_item_body, parent, false)
            viewHolder = BodyViewHolder(view, listener)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_rapid_re_order_item_sumary, parent, false)
            viewHolder = SumaryViewHolder(view, listener)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getType matching the item's class; a header-typed item that is not a
        // ReOrderHeader throws ClassCastException here.
        if (getItemViewType(position) == ReOrderItemList.TYPE_HEADER) {
            val header: ReOrderHeader = orderList[position] as ReOrderHeader
            val viewHolder = holder as HeaderViewHolder
            viewHolder.bindItem(header, listener)
        } else if (getItemViewType(position) == ReOrderItemList.TYPE_BODY) {
            val body: ReOrderBody = orderList[position] as ReOrderBody
            val viewHolder = holder as BodyViewHolder
            viewHolder.bindItem(body, listener)
        } else {
            val sumary: ReOrderSumary = orderList[position] as ReOrderSumary
            val viewHolder = holder as SumaryViewHolder
            viewHolder.bindItem(sumary, listener)

            if (sumary.orderDTO.isCanOrder) {
                viewHolder.llRepeatOrder!!.visibility = View.VISIBLE
                // With symbol "$" and totalAmount 12.5 this shows "$ 12.50"; String.format uses
                // the default locale, so the separator can be a comma.
                viewHolder.llRepeatOrder!!.findViewById<TextView>(R.id.tvReOrderProductPrice)
                        .text = "${sumary.orderDTO.restaurant.currencySymbol} ${String.format("%.2f", sumary.orderDTO.totalAmount)}"
            } else {
                viewHolder.llRepeatOrder!!.visibility = View.GONE
            }

            // The click handler is set even when the button is GONE, but a GONE view cannot be
            // tapped.
            viewHolder.llRepeatOrder!!.setOnClickListener {
                reorderClick(orderDTO = sumary.orderDTO)
            }
        }
    }

    override fun getItemCount(): Int {
        return orderList.size
    }


    /**
     * The type comes from the item itself, so onCreateViewHolder and onBindViewHolder both branch
     * on the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return orderList[position].getType()
    }

    class HeaderViewHolder(itemView: View, private val itemClick: (ReOrderItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(listHeader: ReOrderHeader, listener: (ReOrderItemList) -> Unit) {
            itemView.findViewById<TextView>(R.id.tvReOrderDate).text = listHeader.order.deliveryDate
            itemView.findViewById<TextView>(R.id.tvReOrderRestaurantName).text = listHeader.order.restaurant.name
            itemView.setOnClickListener { listener(listHeader) }
        }

    }

    class BodyViewHolder(itemView: View, private val itemClick: (ReOrderItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listBody: ReOrderBody, listener: (ReOrderItemList) -> Unit) {
            itemView.findViewById<TextView>(R.id.tvReOrderProductName).text = listBody.product.name
            itemView.findViewById<TextView>(R.id.tvReOrderProductDescription).text = listBody.product.description
            itemView.setOnClickListener { listener(listBody) }
        }
    }

    class SumaryViewHolder(itemView: View, private val itemClick: (ReOrderItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder so each bind reuses it; the !! in onBindViewHolder throws if
         * the summary layout lacks this id.
         */
        var llRepeatOrder: View? = null

        init {
            llRepeatOrder = itemView.findViewById<LinearLayout>(R.id.ll_repeat_order)
        }

        fun bindItem(listSumary: ReOrderSumary, listener: (ReOrderItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    private fun reorderClick(orderDTO: OrderDTO){
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        val activity = (this.context as Activity)
        // The order object is changed in place, so totals in the list's own OrderDTO change as
        // well.
        val orderDTOUpdate = updateTotalOrder(orderDTO)
        val alert = DialogAlert(activity)
        alert.openOKDialogAlertWarningReOrder(this.context, activity.getString(R.string.reorder_notice), orderDTOUpdate, cartService)
    }

    // Recomputes each item's total (price * quantity plus picked meal options) and then the order total
    private fun updateTotalOrder(orderDTO: OrderDTO): OrderDTO {
        // Price 10.00 with quantity 2 and one option at 1.50 gives 10.00 * 2 + 1.50 = 21.50, since
        // option prices are added once.
        orderDTO.orderItems.forEach { orderItem: OrderItemDTO ->
            var total = orderItem.product.price * orderItem.quantity
            orderItem.mealOptions?.forEach { productPickedDTO: ProductPickedDTO ->
                total += productPickedDTO.product.price
            }
            orderItem.total = total

        }
        orderDTO.calculateTotal()

        return orderDTO

    }

    private fun findProductByIdAndCategoryTypeAndBusinesId(productId: Long,
                                                           categoryTypeId: Long,
                                                           businessId: Long): ProductDTO? {
        val activity = (this.context as Activity)
        val service = RetroConfig.init(activity).create(ProductAPI::class.java)
        // execute() runs the request synchronously on the calling thread; only the first product
        // of a successful, non-empty reply is returned, otherwise null.
        val response = service.findByProductAndCategoryTypeAndBusiness(
                AuthService.basicCredentials(sharedPreference), productId, categoryTypeId, businessId).execute()

        if (response.isSuccessful && response.body() != null &&
                !response.body()!!.isEmpty()) {
            return response.body()!![0]
        }

        return null
    }

    private fun findProductById(productId: Long): ProductDTO? {
        val activity = (this.context as Activity)
        val service = RetroConfig.init(activity).create(ProductAPI::class.java)
        // Asks for a single id, so the first element of a non-empty reply is taken as the match.
        val response = service.findById(
                AuthService.basicCredentials(sharedPreference),
                listOf(productId)).execute()

        if (response.isSuccessful && response.body() != null &&
                !response.body()!!.isEmpty()) {
            return response.body()!![0]
        }

        return null
    }

}

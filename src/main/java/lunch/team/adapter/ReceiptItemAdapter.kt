/*
 * Lists an order's items as receipt rows, each showing the product name, its price to two decimals
 * and its description. Tapping a filled row passes its OrderItemDTO to the listener.
 */
package lunch.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.dto.order.OrderItemDTO

class ReceiptItemAdapter(
    private val context: Context,
    private val orderItems: List<OrderItemDTO>,
    private val listener: (OrderItemDTO) -> Unit
) : RecyclerView.Adapter<ReceiptItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every position uses the same receipt row layout, so viewType is ignored.
        val view = LayoutInflater.from(context).inflate(R.layout.alert_order_view_receipt_item, parent, false)
        return ViewHolder(view, listener)
    }

    /**
     * The adapter's listener is passed on each bind, so a recycled row always reports the item it
     * currently shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindProduct(orderItems[position], listener)

    override fun getItemCount(): Int = orderItems.size

    class ViewHolder(itemView: View, private val itemClick: (OrderItemDTO) -> Unit): RecyclerView.ViewHolder(itemView){

        fun bindProduct(ordemItem: OrderItemDTO, listener: (OrderItemDTO) -> Unit){
            // Rows are filled only when tip is exactly false. Otherwise the row is emptied, so a
            // recycled row keeps nothing of its earlier item.
            if(ordemItem.product.tip == false){
                with(itemView){
                    findViewById<TextView>(R.id.tvViewReceiptItemName).text = ordemItem.product.name
                    // A price of 3.5 shows as "3.50"; the default locale decides the decimal
                    // separator.
                    findViewById<TextView>(R.id.tvViewReceiptItemPrice).text = "${String.format("%.2f", ordemItem.product.price)}"
                    findViewById<TextView>(R.id.tvViewReceiptItemDescription).text = ordemItem.product.description
                    setOnClickListener { listener(ordemItem) }
                }
            } else {
                with(itemView){
                    findViewById<TextView>(R.id.tvViewReceiptItemName).text = ""
                    findViewById<TextView>(R.id.tvViewReceiptItemPrice).text = ""
                    findViewById<TextView>(R.id.tvViewReceiptItemDescription).text = ""
                    setOnClickListener(null)
                }
            }
        }

    }

}

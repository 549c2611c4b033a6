/*
 * Lists a business's delivery addresses inside an AlertDialog, one button per address labelled
 * with its street. Tapping a button saves that address as the cart's delivery address through
 * CartService and closes the dialog. Tapping elsewhere on the row calls the listener supplied by
 * the caller instead.
 */
package lunch.team.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.dto.BusinessDeliveryAddressDTO
import lunch.team.service.CartService

class DeliveryAddressAdapter(
    private val context: Context,
    private val itemList: List<BusinessDeliveryAddressDTO>,
    private val alertDialog: AlertDialog,
    private val listener: (BusinessDeliveryAddressDTO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cartService = CartService(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.alert_delivery_address_item, parent, false)

        return BodyViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deliveryAddress = itemList[position]
        (holder as BodyViewHolder).bindItem(deliveryAddress, listener)
        // The button consumes its own taps, so these save and dismiss rather than reach the row
        // listener set in bindItem. The !! throws if the layout lacks the button.
        holder.bvDeliveryAddress!!.setOnClickListener {
            Log.i("ONCLICK", "==================================")
            Log.i("ONCLICK", deliveryAddress.street)
            Log.i("ONCLICK", "==================================")
            addressClick(deliveryAddress)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Stores the choice through CartService, then closes the dialog that hosts this list. The
     * caller's listener is not invoked on this path.
     */
    private fun addressClick(deliveryAddress: BusinessDeliveryAddressDTO) {
        cartService.saveDeliveryAddress(deliveryAddress)
        alertDialog.dismiss()
    }

    class BodyViewHolder(
        itemView: View,
        private val itemClick: (BusinessDeliveryAddressDTO) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(deliveryAddress: BusinessDeliveryAddressDTO, listener: (BusinessDeliveryAddressDTO) -> Unit) =
            with(itemView) {

            // The button text is the street alone, so two addresses on the same street look the
            // same.
            findViewById<Button>(R.id.bvDeliveryAddress).text = deliveryAddress.street

            setOnClickListener {
                listener(deliveryAddress)
            }

        }

        /**
         * The field is typed as a nullable View, so callers must unwrap it, as onBindViewHolder
         * does.
         */
        var bvDeliveryAddress: View? = itemView.findViewById<Button>(R.id.bvDeliveryAddress)
    }

}

/*
 * Shows the customer's last orders as rows in a vertical list, fetching them again each time the
 * screen resumes. onLoad sends the stored credentials through OrderAPI asynchronously and keeps
 * the progress dialog it opened, so the callback closes that same one. On a response with a body,
 * loadList flattens the orders into one row list of headers, items and summaries, which a new
 * RapidReOrderAdapter displays. A 401 opens the session-expired dialog instead.
 */
package lunch.team.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lunch.team.R
import lunch.team.adapter.RapidReOrderAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.order.OrderDTO
import lunch.team.model.ReOrderBody
import lunch.team.model.ReOrderHeader
import lunch.team.model.ReOrderItemList
import lunch.team.model.ReOrderSumary
import lunch.team.net.OrderAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class RapidReOrderFragment : Fragment() {
    companion object {
        fun newInstance(): Fragment {
            return RapidReOrderFragment()
        }
    }

    /**
     * Built in onCreate once the fragment is attached; used for the credentials and also handed to
     * the adapter.
     */
    lateinit var sharedPreference: SharedPreferenceDAO
    /**
     * Holds the last list received; each later response replaces it, and reading it before the
     * first successful response throws.
     */
    lateinit var orderList: List<OrderDTO>
    private lateinit var orderDTO: List<OrderDTO>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreferenceDAO(activity as Context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rapid_re_order, container, false)
    }

    /**
     * Each resume issues a new request, so returning to the screen refreshes the orders.
     */
    override fun onResume() {
        super.onResume()
        onLoad()
    }

    fun onLoad() {
        // Holds the dialog returned by showProgress; both callbacks capture it, so each closes the
        // instance this call opened.
        var dialog: ProgressDialog? = null
        val api = RetroConfig.init(activity as Context).create(OrderAPI::class.java)
        val lastOrdersCall: Call<List<OrderDTO>> =
            api.findLastOrdersByCustomer(AuthService.basicCredentials(sharedPreference))
        dialog = CustomProgressDialog.showProgress(activity as Activity)
        lastOrdersCall.enqueue(object : Callback<List<OrderDTO>> {
            override fun onFailure(call: Call<List<OrderDTO>>, t: Throwable) {
                CustomProgressDialog.closeProgress(dialog)
                Log.i("ReOrder FAIL", t.message ?: "")
            }

            override fun onResponse(
                call: Call<List<OrderDTO>>,
                response: Response<List<OrderDTO>>
            ) {
                CustomProgressDialog.closeProgress(dialog)
                // The user may have left the screen before the answer came: nothing to draw.
                if (view == null) return
                // A 401 shows the session-expired dialog and leaves the list untouched, as does
                // any other code without a body.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                } else if (response.body() != null) {
                    // Kept as the fragment's latest orders before being flattened for display.
                    orderList = response.body()!!

                    //****Load List Order****//
                    requireView().findViewById<RecyclerView>(R.id.rlvReOrder).layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // A fresh adapter per response, built from the flattened rows rather than the
                    // raw orders.
                    requireView().findViewById<RecyclerView>(R.id.rlvReOrder).adapter =
                        RapidReOrderAdapter(
                            requireContext(),
                            sharedPreference,
                            loadList(orderList),
                            {})
                }
            }
        })
    }

    /**
     * Flattens orders into display rows, keeping their order: for each order, a header and one
     * body row per item when it has an item list, then a summary. For example, order A with two
     * items and order B with a null item list give A header, A item, A item, A summary, B summary:
     * five rows. An empty input gives an empty list.
     */
    fun loadList(orderList: List<OrderDTO>): ArrayList<ReOrderItemList> {
        val itemList = ArrayList<ReOrderItemList>()
        for (order in orderList) {
            // An empty but non-null item list still gets a header, just no body rows.
            if (order.orderItems != null) {
                itemList.add(ReOrderHeader(order))
                for (orderItem in order.orderItems!!) {
                    // Each body row takes the item's product, which must be non-null, together
                    // with its parent order.
                    itemList.add(ReOrderBody(orderItem.product!!,order))
                }
            }
            // Added outside the null check, so an order without items still gets a summary row.
            itemList.add(ReOrderSumary(order))
        }
        return itemList

    }

}

/*
 * Fetches today's delivery orders through the order API and shows each one as a tracking timeline
 * in a RecyclerView. onLoad runs on every resume: it shows a progress dialog and enqueues the call
 * with basic credentials built from the stored preferences, and the callback closes the dialog
 * before handling the answer. loadList turns a successful body into flat rows for
 * DeliveryTrackingAdapter, and an empty list becomes a single no-item row. sharedPreference must
 * be set in onCreate before onLoad reads it.
 */
package lunch.team.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import lunch.team.R
import lunch.team.adapter.DeliveryTrackingAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.domain.StatusOrderDeliveryEnum
import lunch.team.dto.order.OrderDeliveryDTO
import lunch.team.model.DeliveryTrackingHeader
import lunch.team.model.DeliveryTrackingItemList
import lunch.team.model.DeliveryTrackingStepFourColor
import lunch.team.model.DeliveryTrackingStepFourDefault
import lunch.team.model.DeliveryTrackingStepOneColor
import lunch.team.model.DeliveryTrackingStepThreeColor
import lunch.team.model.DeliveryTrackingStepThreeDefault
import lunch.team.model.DeliveryTrackingStepTwoColor
import lunch.team.model.DeliveryTrackingStepTwoDefault
import lunch.team.model.DeliveryTrackingSumary
import lunch.team.model.DeliveryTrackingSumaryNoItem
import lunch.team.model.DeliveryTrackingUnionColor
import lunch.team.model.DeliveryTrackingUnionDefault
import lunch.team.net.OrderAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryTrackingFragment : Fragment() {

    /**
     * Created in onCreate from the hosting activity and read by onLoad to build the request
     * credentials, so it must be set before the first resume.
     */
    private lateinit var sharedPreference: SharedPreferenceDAO
    /**
     * Assigned only from a non-null response body in onResponse; as a lateinit, reading it before
     * the first successful answer throws.
     */
    private lateinit var orderDeliveryDTOList: List<OrderDeliveryDTO>

    companion object {

        fun newInstance() : Fragment {
            return DeliveryTrackingFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.sharedPreference = SharedPreferenceDAO(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_tracking, container, false)
    }

    override fun onResume() {
        super.onResume()
        onLoad()
    }

    fun onLoad() {
        val orderAPI = RetroConfig.init(activity).create(OrderAPI::class.java)
        val call = orderAPI.findDeliveryTrackingToday(AuthService.basicCredentials(this.sharedPreference))

        // Shown before the call is enqueued; onResponse and onFailure both close it first, so
        // every completed request dismisses it.
        CustomProgressDialog.showProgress(activity)

        call.enqueue(object : Callback<List<OrderDeliveryDTO>> {
            override fun onResponse(call: Call<List<OrderDeliveryDTO>>, response: Response<List<OrderDeliveryDTO>>) {
                CustomProgressDialog.closeProgress()
                // A 401 opens the session-expired dialog and leaves the current list untouched; any
                // other code with no body, or an answer after the user has left the screen (its view
                // is gone), leaves it untouched too.
                if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                } else if (response.body() != null && view != null) {
                    orderDeliveryDTOList = response.body()!!

                    // An empty body still fills the screen: the adapter gets one
                    // DeliveryTrackingSumaryNoItem built with an empty string.
                    val itemList = if(!orderDeliveryDTOList.isEmpty())
                        loadList(orderDeliveryDTOList) else
                        arrayListOf<DeliveryTrackingItemList>(DeliveryTrackingSumaryNoItem(""))

                    // Each successful answer sets a fresh vertical layout manager and a new
                    // adapter, so the earlier rows are replaced, not appended; the adapter's click
                    // callback does nothing.
                    view!!.findViewById<RecyclerView>(R.id.rlvDeliveryTracking).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    view!!.findViewById<RecyclerView>(R.id.rlvDeliveryTracking).adapter = DeliveryTrackingAdapter(requireContext(), itemList) {}
                }
            }

            override fun onFailure(call: Call<List<OrderDeliveryDTO>>, t: Throwable) {
                // Network failures close the progress and are only logged; the list is left unchanged.
                CustomProgressDialog.closeProgress()
                Log.i("POPULAR_DISH FAIL", t.message ?: "")
            }
        })
    }

    /**
     * Flattens the orders into adapter rows. Each handled order adds nine rows: a header, four
     * steps joined by three unions, and a summary. Its status decides how many of these use the
     * Color variant. For example, the orders [WAITING, DONE] give 18 rows: the WAITING block
     * colors step one, the first union and step two, while DONE colors all seven timeline rows.
     */
    private fun loadList(orderDeliveryDTOList: List<OrderDeliveryDTO>): ArrayList<DeliveryTrackingItemList> {
        val list = ArrayList<DeliveryTrackingItemList>()

        orderDeliveryDTOList.forEach {
            // Any status outside the four branches falls into the empty else and adds no rows. If
            // every order lands there, the result is empty, and no placeholder row is shown,
            // because onLoad adds one only for an empty response.
            when(it.statusOrderDelivery){
                // Only step one is colored; every union and each later step keep the default look.
                StatusOrderDeliveryEnum.NOT_MADE -> {
                    list.add(DeliveryTrackingHeader(it.header))
                    list.add(DeliveryTrackingStepOneColor())
                    list.add(DeliveryTrackingUnionDefault())
                    list.add(DeliveryTrackingStepTwoDefault())
                    list.add(DeliveryTrackingUnionDefault())
                    list.add(DeliveryTrackingStepThreeDefault())
                    list.add(DeliveryTrackingUnionDefault())
                    list.add(DeliveryTrackingStepFourDefault())
                    list.add(DeliveryTrackingSumary(it.sumary))
                }
                StatusOrderDeliveryEnum.WAITING -> {
                    list.add(DeliveryTrackingHeader(it.header))
                    list.add(DeliveryTrackingStepOneColor())
                    list.add(DeliveryTrackingUnionColor())
                    list.add(DeliveryTrackingStepTwoColor())
                    list.add(DeliveryTrackingUnionDefault())
                    list.add(DeliveryTrackingStepThreeDefault())
                    list.add(DeliveryTrackingUnionDefault())
                    list.add(DeliveryTrackingStepFourDefault())
                    list.add(DeliveryTrackingSumary(it.sumary))
                }
                // Colors up to step three; the last union and step four keep the default look.
                StatusOrderDeliveryEnum.IN_TRANSIT -> {
                    list.add(DeliveryTrackingHeader(it.header))
                    list.add(DeliveryTrackingStepOneColor())
                    list.add(DeliveryTrackingUnionColor())
                    list.add(DeliveryTrackingStepTwoColor())
                    list.add(DeliveryTrackingUnionColor())
                    list.add(DeliveryTrackingStepThreeColor())
                    list.add(DeliveryTrackingUnionDefault())
                    list.add(DeliveryTrackingStepFourDefault())
                    list.add(DeliveryTrackingSumary(it.sumary))
                }
                StatusOrderDeliveryEnum.DONE -> {
                    list.add(DeliveryTrackingHeader(it.header))
                    list.add(DeliveryTrackingStepOneColor())
                    list.add(DeliveryTrackingUnionColor())
                    list.add(DeliveryTrackingStepTwoColor())
                    list.add(DeliveryTrackingUnionColor())
                    list.add(DeliveryTrackingStepThreeColor())
                    list.add(DeliveryTrackingUnionColor())
                    list.add(DeliveryTrackingStepFourColor())
                    list.add(DeliveryTrackingSumary(it.sumary))
                }
                else -> {

                }
            }
        }

        return list
    }
}

/*
 * Shows the restaurant kept in SharedPreferenceDAO together with its products grouped by category.
 * Each resume redraws the name, the opening hours and the open/closed marker from the stored
 * BusinessDTO. It then requests that restaurant's categories with the stored credentials while a
 * progress dialog is shown. When a body arrives, loadList flattens the categories into one list of
 * header and product rows for PlatterAdapter; a 401 opens the session-expired alert instead.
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
import android.widget.ImageView
import android.widget.TextView
import lunch.team.R
import lunch.team.adapter.PlatterAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.CategoryTypeDTO
import lunch.team.dto.menu.MenuDTO
import lunch.team.model.ItemList
import lunch.team.model.ItemListBody
import lunch.team.model.ItemListHeader
import lunch.team.net.CategoryAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlatterFragment : Fragment() {
    companion object {
        fun newInstance(): Fragment {
            return PlatterFragment()
        }
    }

    private lateinit var sharedPreference: SharedPreferenceDAO
    private var menuDTO: MenuDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it is ready when onResume calls onLoad.
        sharedPreference = SharedPreferenceDAO(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_platter, container, false)
    }

    override fun onResume() {
        super.onResume()
        onLoad()
    }

    fun onLoad() {
        // Reads the BusinessDTO kept in shared preferences, such as the one HomeFragment stores on
        // a tap.
        val restaurant = sharedPreference.getRestaurantDTO()
        view!!.findViewById<TextView>(R.id.tv_plater_name).text = restaurant.name
        view!!.findViewById<TextView>(R.id.tv_platter_open_restaurant_label).text = restaurant.getOpeningHourString()
        setOpenHourImage(restaurant)
        callCategoryWS(restaurant)
    }

    /**
     * Green marks an open restaurant and red a closed one; the same drawable is set as both the
     * background and the image.
     */
    private fun setOpenHourImage(restaurant: BusinessDTO) {
        if (restaurant.isOpenRestaurant) {
            view!!.findViewById<ImageView>(R.id.tv_plater_image_open).setBackgroundResource(R.drawable.ic_oval_green)
            view!!.findViewById<ImageView>(R.id.tv_plater_image_open).setImageResource(R.drawable.ic_oval_green)
        } else {
            view!!.findViewById<ImageView>(R.id.tv_plater_image_open).setBackgroundResource(R.drawable.ic_oval_red)
            view!!.findViewById<ImageView>(R.id.tv_plater_image_open).setImageResource(R.drawable.ic_oval_red)
        }
    }

    private fun callCategoryWS(restaurant: BusinessDTO) {
        // Filled only inside the callback, once a body has arrived.
        var categoryList: List<CategoryTypeDTO>? = null
        val retrofit = RetroConfig.init(activity).create(CategoryAPI::class.java)
        val callWSResponse = AuthService.basicCredentials(sharedPreference).let {
            retrofit.findCategoryByRestaurant(it, restaurant.id)
        }
        // The returned dialog is not kept here; both callbacks call closeProgress without an
        // argument.
        CustomProgressDialog.showProgress(activity)
        callWSResponse.enqueue(object : Callback<List<CategoryTypeDTO>> {
            override fun onResponse(
                call: Call<List<CategoryTypeDTO>>?,
                response: Response<List<CategoryTypeDTO>>?
            ) {
                if (response != null) {
                    CustomProgressDialog.closeProgress()
                    // The user may have left the screen before the answer came: nothing to draw.
                    if (view == null) return
                    if (response.code() == 401) {
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                    } else if (response.body() != null) {
                        // Any other code without a body draws nothing.
                        categoryList = response.body()!!
                        view!!.findViewById<RecyclerView>(R.id.rlvPlatter).layoutManager = LinearLayoutManager(
                            context,
                            RecyclerView.VERTICAL,
                            false
                        )
                        view!!.findViewById<RecyclerView>(R.id.rlvPlatter).adapter =
                            PlatterAdapter(requireContext(), loadList(categoryList!!, restaurant)) {
                            }
                    }
                }
            }

            override fun onFailure(call: Call<List<CategoryTypeDTO>>?, t: Throwable?) {
                // Unlike the home screen, a failure only closes the dialog and logs the message;
                // no alert is shown.
                CustomProgressDialog.closeProgress()
                Log.i("PLATTER FAIL", t!!.message ?: "")
            }
        })
    }

    /**
     * Flattens categories into rows: one header per category followed by one body row per product,
     * each body paired with the restaurant. Categories whose products are null add no header at
     * all, while an empty product list adds a lone header. For example, category A with two
     * products, B with null and C with one product give five rows: header A, two bodies, header C,
     * one body.
     */
    private fun loadList(categoryList: List<CategoryTypeDTO>, restaurant: BusinessDTO) : ArrayList<ItemList> {
        var mutableList = mutableListOf<ItemList>()
        categoryList.forEach{ dto ->
            if(dto.products!=null){
                mutableList.add(ItemListHeader(dto.name))
                dto.products.forEach(){ prod ->
                    mutableList.add(ItemListBody(prod, restaurant))
                }
            }
        }
        // mutableListOf builds an ArrayList, so this cast succeeds.
        return mutableList as ArrayList<ItemList>
    }
}

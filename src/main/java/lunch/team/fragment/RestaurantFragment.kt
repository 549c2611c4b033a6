/*
 * Shows the menu of the restaurant stored in shared preferences and lets the user open one product
 * to order it. onCreate builds the preference store, cart service and presenter. onResume reads
 * the stored restaurant, fills in its name, hours and open or closed dot, and calls
 * callCategoryWS. That request shows a progress dialog, fetches the restaurant's categories, and
 * has loadList flatten them into header-then-product rows for the RecyclerView. A row click
 * reaches categoryClicked. It either raises the dialog for a basket from another restaurant or
 * starts OrderActivity with the product.
 */
package lunch.team.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import lunch.team.R
import lunch.team.activity.OrderActivity
import lunch.team.adapter.RestaurantAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.CategoryTypeDTO
import lunch.team.model.ItemList
import lunch.team.model.ItemListBody
import lunch.team.model.ItemListHeader
import lunch.team.net.CategoryAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.presenter.MainPresenter
import lunch.team.service.CartService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RestaurantFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return RestaurantFragment()
        }
    }

    lateinit var mainPresenter: MainPresenter
    private lateinit var sharedPreference: SharedPreferenceDAO
    /**
     * Set in onCreate; categoryClicked dereferences it with !!, so a click relies on onCreate
     * having run.
     */
    private var cartService: CartService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant, container, false)
    }

    /**
     * onCreate runs before onCreateView and onResume, so these fields are ready when onResume uses
     * them; requireActivity throws if the fragment is not attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreferenceDAO(requireActivity())

        cartService = CartService(requireActivity())
        mainPresenter = MainPresenter(requireActivity())
    }

    override fun onResume() {
        super.onResume()

        // RestaurantListFragment stores the tapped restaurant here just before it replaces itself
        // with this fragment.
        val restaurant = sharedPreference.restaurantDTO

        // view!! relies on onResume coming after onCreateView has returned the inflated layout.
        view!!.findViewById<TextView>(R.id.tvRestaurantName).text = restaurant.name
        view!!.findViewById<TextView>(R.id.tvOpen_restaurant_label).text = restaurant.openingHourString
        setOpenHourImage(restaurant)
        // Runs on every resume, so coming back from OrderActivity fetches the categories again and
        // builds a new adapter.
        callCategoryWS(restaurant)
        mainPresenter.drawItemSelected(ButtonNavigationEnum.RESTAURANT)
    }

    private fun callCategoryWS(restaurant: BusinessDTO) {
        val retrofit = RetroConfig.init(activity as Context)
        val api = retrofit.create(CategoryAPI::class.java)
        // restaurant.id!! throws if the stored restaurant has no id, before the progress dialog is
        // shown.
        val call = api.findCategoryByRestaurant(AuthService.basicCredentials(sharedPreference), restaurant.id!!)

        CustomProgressDialog.showProgress(activity as Activity)

        call.enqueue(object : Callback<List<CategoryTypeDTO>> {
            override fun onResponse(call: Call<List<CategoryTypeDTO>>?, response: Response<List<CategoryTypeDTO>>?) {
                response?.let {
                    // The dialog is closed before the view check, so it does not stay open if the
                    // user has already left the screen.
                    CustomProgressDialog.closeProgress()
                    // The user may have left the screen before the answer came: nothing to draw.
                    if (view == null) return

                    // A 401 means the stored credentials were rejected, so the session-expired
                    // dialog is shown and no list is drawn. Any other code without a body draws
                    // nothing.
                    if (response.code() == 401) {
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                        return
                    } else if (response.body() != null) {
                        val categoryList = response.body()!!

                        // The layout manager and adapter are set again on each successful answer,
                        // replacing any list already shown.
                        view!!.findViewById<RecyclerView>(R.id.rlvRestaurant).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        view!!.findViewById<RecyclerView>(R.id.rlvRestaurant).adapter = RestaurantAdapter(
                            requireContext(),
                            loadList(categoryList, restaurant),
                            { partItem ->
                                categoryClicked(partItem, restaurant)
                            }
                        )
                    }
                }
            }

            // A failed request only closes the dialog and logs the message; the screen keeps
            // whatever it showed before.
            override fun onFailure(call: Call<List<CategoryTypeDTO>>?, t: Throwable?) {
                CustomProgressDialog.closeProgress()
                Log.i("PLATTER FAIL", t!!.message.orEmpty())
            }
        })
    }

    /**
     * Called from the adapter's row callback with the clicked row and the restaurant this screen
     * shows.
     */
    internal fun categoryClicked(partItem: ItemList, restaurant: BusinessDTO) {
        val order = cartService!!.loadOrderDTO()

        // The basket already holds an order from a different restaurant
        if (order != null && order.restaurant != null && restaurant.id != order.restaurant?.id) {
            // The cart service, clicked row and restaurant are handed to the dialog, and nothing
            // else happens here in this case.
            DialogAlert(requireActivity()).changeBasketRestaurantAlert(cartService!!, partItem, restaurant, ButtonNavigationEnum.RESTAURANT)
        } else if (partItem.getType() == ItemList.TYPE_EVENT) {
            // The cast assumes TYPE_EVENT rows are the ItemListBody instances that loadList
            // creates for products; it sits outside the try.
            val itemListBody = partItem as ItemListBody

            try {
                val bundle = Bundle()
                // The restaurant is saved to the cart first. The extras then carry the product,
                // the restaurant and the navigation source under string keys that the receiving
                // activity has to match.
                cartService!!.saveRestaurant(restaurant)
                bundle.putSerializable("product", itemListBody.product)
                bundle.putSerializable("restaurant", restaurant)
                bundle.putSerializable("sourceNavegation", ButtonNavigationEnum.RESTAURANT)

                val intent = Intent(context, OrderActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Background and image are set to the same drawable: green when the restaurant is open, red
     * otherwise.
     */
    private fun setOpenHourImage(restaurant: BusinessDTO) {
        if (restaurant.isOpenRestaurant) {
            view!!.findViewById<ImageView>(R.id.home_image_open).setBackgroundResource(R.drawable.ic_oval_green)
            view!!.findViewById<ImageView>(R.id.home_image_open).setImageResource(R.drawable.ic_oval_green)
        } else {
            view!!.findViewById<ImageView>(R.id.home_image_open).setBackgroundResource(R.drawable.ic_oval_red)
            view!!.findViewById<ImageView>(R.id.home_image_open).setImageResource(R.drawable.ic_oval_red)
        }
    }

    /**
     * A category whose products are null is skipped entirely, but an empty list still adds its
     * header. Example: A with 2 products, B with null, C with an empty list gives Header A, Body,
     * Body, Header C.
     */
    private fun loadList(categoryList: List<CategoryTypeDTO>, restaurant: BusinessDTO): ArrayList<ItemList> {
        val itemList = arrayListOf<ItemList>()
        for (category in categoryList) {
            if (category.products != null) {
                itemList.add(ItemListHeader(category.name))
                category.products?.forEach { produto -> itemList.add(ItemListBody(produto, restaurant)) }
            }
        }
        return itemList
    }
}

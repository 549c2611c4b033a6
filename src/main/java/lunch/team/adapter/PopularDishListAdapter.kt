/*
 * Shows popular dishes, each tied to a restaurant, as RecyclerView rows, and turns a tap on a
 * row's inner layout into an order flow. The tap first reads the saved cart: a cart from another
 * restaurant raises a dialog, a closed restaurant raises an alert, and an open one triggers a
 * Retrofit lookup of the full product behind a progress dialog. A non-empty reply starts
 * OrderActivity with the first product found and the restaurant. Binding writes the texts and
 * formats the price, and colours closed restaurants' rows differently.
 */
package lunch.team.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import lunch.team.dto.menu.PopularDishProductDTO
import lunch.team.dto.menu.ProductDTO
import lunch.team.net.ProductAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.service.CartService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be an Activity, because it is cast at construction; any other Context throws
 * ClassCastException when the adapter is created.
 */
class PopularDishListAdapter(
    val context: Context,
    private val productList: List<PopularDishProductDTO>,
    private val listener: (PopularDishProductDTO) -> Unit
) :
    RecyclerView.Adapter<PopularDishListAdapter.ViewHolder>() {

    /**
     * Both helpers are built once from the same context and are reused for every click.
     */
    private val cartService: CartService = CartService(context)
    private val sharedPreference: SharedPreferenceDAO =
        SharedPreferenceDAO(context)
    /**
     * This Activity hosts the dialogs and is passed to RetroConfig.init for the network call.
     */
    private val activity : Activity = context as Activity

    /**
     * attachToRoot is false because the RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_popular_dish_item, parent, false), listener)

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // bindProduct also sets the whole row's click listener to the caller's listener.
        holder.bindProduct(productList[position], listener)

        // Taps on this inner layout are consumed by its own listener, so they reach productClick
        // and not the row listener set in bindProduct.
        holder.ll_popular_dish!!.setOnClickListener {

            productClick(productList[position])
        }
    }

    /**
     * Picks exactly one of three outcomes: the mixed-cart dialog, the product lookup, or the
     * closed-restaurant alert.
     */
    private fun productClick(popularDishProductDTO: PopularDishProductDTO) {


        // A null cart, or one without a restaurant, skips the mixed-cart check and goes straight
        // to the open check.
        val orderDTO = cartService.loadOrderDTO()

        // The cart already holds an order from a different restaurant
        if (orderDTO?.restaurant != null && orderDTO.restaurant.id!! != popularDishProductDTO.business.id) {

            // The dialog is handed the cart service and preferences, so what happens to the
            // existing cart is decided there.
            DialogAlert(activity).popularDishValidate(context, popularDishProductDTO ,cartService , sharedPreference)

        }else if (popularDishProductDTO.business.isOpenRestaurant){

            val productAPI = RetroConfig.init(activity).create(ProductAPI::class.java)
            // The product is looked up by product id, category type and business id, with basic
            // credentials built from the stored preferences.
            val call = productAPI.findByProductAndCategoryTypeAndBusiness(AuthService.basicCredentials(sharedPreference) ,
                popularDishProductDTO.product.id!!,
                popularDishProductDTO.product.idCategoryType!!,
                popularDishProductDTO.business.id!!)

            // The progress dialog is opened before the call is enqueued and is closed in both
            // callbacks, so it cannot stay on screen after either outcome.
            val dialog = CustomProgressDialog.showProgress(activity)

            // enqueue runs the request off the main thread and delivers the callbacks on the
            // Android main thread, where starting an Activity is allowed.
            call.enqueue(object : Callback<List<ProductDTO>> {
                override fun onResponse(call: Call<List<ProductDTO>>, response: Response<List<ProductDTO>>) {

                    CustomProgressDialog.closeProgress(dialog)

                    // An unsuccessful response or an empty list only closes the progress dialog,
                    // so the tap has no further effect.
                    if (response.isSuccessful && !response.body().isNullOrEmpty()) {

                        val intent = Intent(context, OrderActivity::class.java)

                        val bundle = Bundle()

                        // Only the first match is sent; for example, a reply of three products
                        // passes the one at index 0.
                        bundle.putSerializable("product", response.body()!![0])
                        bundle.putSerializable("restaurant", popularDishProductDTO.business)
                        // Marks the launch as coming from the popular-dish list.
                        bundle.putSerializable("sourceNavegation", ButtonNavigationEnum.POPULAR_DISH)
                        intent.putExtras(bundle)
                        context.startActivity(intent)

                    }
                }

                override fun onFailure(call: Call<List<ProductDTO>>, t: Throwable) {

                    CustomProgressDialog.closeProgress(dialog)
                    // Failures are only logged; a null message is logged as an empty string.
                    Log.i("Product Item", t.message ?: "")
                }
            })
        }else{
            DialogAlert(activity).openDialogAlertCloseRestaurant(activity.getString(R.string.restaurant_close))
        }
    }

    class ViewHolder(itemView: View, private val itemClick: (PopularDishProductDTO) -> Unit ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Found once per holder and reused across rebinds.
         */
        var ll_popular_dish: View? = itemView.findViewById<LinearLayout>(R.id.ll_popular_dish)
        // The texts' own colour, given back when a recycled row shows an open restaurant again.
        private val openColors = itemView.findViewById<TextView>(R.id.tvPopularDishListItemName).textColors

        /**
         * Every text colour and the detail visibility are set on each bind, because recycled rows
         * keep whatever the previous item left.
         */
        fun bindProduct(popularDish: PopularDishProductDTO, listener: (PopularDishProductDTO) -> Unit) = with(itemView) {

            // Rows for closed restaurants are shown in colorCloseRestaurant, others in their own colour.
            if(!popularDish.business.isOpenRestaurant){
                this.findViewById<TextView>(R.id.tvPopularDishListItemName).setTextColor(resources.getColor(R.color.colorCloseRestaurant))
                this.findViewById<TextView>(R.id.tvPopularDishListItemDescription).setTextColor(resources.getColor(R.color.colorCloseRestaurant))
                this.findViewById<TextView>(R.id.tvPopularDishListItemRestaurantName).setTextColor(resources.getColor(R.color.colorCloseRestaurant))
                this.findViewById<TextView>(R.id.tvPopularDishListItemPrice).setTextColor(resources.getColor(R.color.colorCloseRestaurant))
                this.findViewById<TextView>(R.id.tvPopularDishListItemDetail).setTextColor(resources.getColor(R.color.colorCloseRestaurant))

            } else {
                this.findViewById<TextView>(R.id.tvPopularDishListItemName).setTextColor(openColors)
                this.findViewById<TextView>(R.id.tvPopularDishListItemDescription).setTextColor(openColors)
                this.findViewById<TextView>(R.id.tvPopularDishListItemRestaurantName).setTextColor(openColors)
                this.findViewById<TextView>(R.id.tvPopularDishListItemPrice).setTextColor(openColors)
                this.findViewById<TextView>(R.id.tvPopularDishListItemDetail).setTextColor(openColors)
            }

            // With currencySymbol "$" and price 12.5 this gives "$ 12.50"; %.2f follows the
            // default locale, so the decimal separator may be a comma.
            val price =  if(popularDish.business != null) "${popularDish.business.currencySymbol} " + String.format("%.2f", popularDish.product?.price)
                             else String.format("%.2f",  popularDish.product?.price)

            this.findViewById<TextView>(R.id.tvPopularDishListItemPrice).setText(price)

            this.findViewById<TextView>(R.id.tvPopularDishListItemName).setText(popularDish.product.name)
            this.findViewById<TextView>(R.id.tvPopularDishListItemDescription).setText(popularDish.product.description)
            this.findViewById<TextView>(R.id.tvPopularDishListItemRestaurantName).setText(popularDish.business.name)

            // An empty detail hides its view, and any other detail shows it again, because a
            // recycled row may still be hidden from a previous item.
            if(popularDish.product.detail.equals("")){
                this.findViewById<TextView>(R.id.tvPopularDishListItemDetail).visibility = View.GONE
            }else{
                this.findViewById<TextView>(R.id.tvPopularDishListItemDetail).setText(popularDish.product.detail)
                this.findViewById<TextView>(R.id.tvPopularDishListItemDetail).visibility = View.VISIBLE
            }
            // Sets the click on the whole row, passing the bound dish to the caller's listener.
            setOnClickListener { listener(popularDish) }
        }
    }
}

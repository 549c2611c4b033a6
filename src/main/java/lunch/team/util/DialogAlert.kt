/*
 * Shows modal dialogs over one host Activity for order confirmations, receipts, errors, warnings,
 * sign-up prompts and choices about replacing the cart. Each public method inflates a layout and
 * shows it through AlertDialog.Builder. It turns off back-button and outside-touch dismissal,
 * fills the text views and wires buttons that close the dialog and may then act: changing cart
 * state through CartService, starting another activity or making a Retrofit call. Network calls
 * run asynchronously: a progress dialog is shown before enqueue and closed in the callbacks. Where
 * an HTTP 401 is checked, it leads to openLoseDialogAlert, which clears the session and returns
 * the user to AuthActivity.
 */
package lunch.team.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lunch.team.MainActivity
import lunch.team.R
import lunch.team.activity.CartActivity
import lunch.team.activity.OrderActivity
import lunch.team.adapter.DeliveryAddressAdapter
import lunch.team.adapter.ReceiptItemAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.BusinessDeliveryAddressDTO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.SignUpDTO
import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.PopularDishProductDTO
import lunch.team.dto.menu.ProductDTO
import lunch.team.dto.order.OrderDTO
import lunch.team.features.auth.presentation.AuthActivity
import lunch.team.model.ItemList
import lunch.team.model.ItemListBody
import lunch.team.net.OrderAPI
import lunch.team.net.ProductAPI
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService
import lunch.team.service.CartService

import org.jetbrains.anko.internals.AnkoInternals

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every dialog uses this Activity's layout inflater, string resources and startActivity, so the
 * dialogs are built on its context.
 */
class DialogAlert(val activity: Activity) {

    /**
     * Only saveOrderAlertOK, openReceiptView and openLoseDialogAlert use this field; the other
     * cart-changing methods take a CartService parameter with the same name, which hides it.
     */
    private val cartService: CartService = CartService(activity)

    /**
     * After an order is saved, the receipt link replaces this dialog with openReceiptView for the
     * same order. The close button clears the cart's order and business state and returns to
     * MainActivity.
     */
    fun saveOrderAlertOK(message: String, order: OrderDTO, sharedPreference: SharedPreferenceDAO, context: Context) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_order_resume_done, null)
        builder.setView(v)
        // show() creates and displays the dialog in one step, so the cancel flags and click
        // listeners below are applied to a dialog that is already visible.
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_order_number).text = message

        v.findViewById<TextView>(R.id.tv_alert_receipt_view).setOnClickListener {
            // The dialog is dismissed before the receipt opens, so two non-cancelable dialogs are
            // never stacked.
            dialog.dismiss()
            openReceiptView(order, sharedPreference, context)
        }

        v.findViewById<Button>(R.id.bv_order_resume_alert_no).setOnClickListener {
            dialog.dismiss()
            cartService.clearOrderBusiness()
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }

    }

    /**
     * The header and money fields are filled at once from the local order. The item list and
     * delivery date are filled only when the server returns the order fetched by id. If order.id,
     * restaurant.taxDelivery or subsidy is null, the !! operators throw after the dialog is
     * already on screen.
     */
    fun openReceiptView(order: OrderDTO, sharedPreference: SharedPreferenceDAO, context: Context) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_order_view_receipt, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val rlvViewReceiptItem = v.findViewById<RecyclerView>(R.id.rlvViewReceiptItem)

        // The stored user supplies the first name for the greeting and the first name, last name
        // and business name for the delivery-to line.
        val user = sharedPreference.user

        v.findViewById<TextView>(R.id.tv_view_receipt_order_number).text = String.format(activity.getString(R.string.ordering_save_alert), order.id.toString())
        v.findViewById<TextView>(R.id.tv_view_receipt_order_user_name).text = String.format(activity.getString(R.string.alert_view_your_receipt_order_user_name), user.firstName)
        v.findViewById<TextView>(R.id.tv_view_receipt_order_number_detail).text = "Order ${order.id!!}"

        val tvViewReceiptDate = v.findViewById<TextView>(R.id.tv_view_receipt_date)

        v.findViewById<TextView>(R.id.tv_view_receipt_delivery_to).text = String.format(activity.getString(R.string.alert_view_your_receipt_delivery_to), user.firstName, user.lastName, user.businessName)

        // This runs before totalAmount is read below, so the subtotal and total show whatever this
        // call sets on the order.
        order.calculateTotal()

        // "%.2f" uses the default locale, so 12.5 shows as "12.50", or as "12,50" where the comma
        // is the decimal separator.
        v.findViewById<TextView>(R.id.tv_view_receipt_sub_total).text = String.format("%.2f", order.totalAmount)

        v.findViewById<TextView>(R.id.tv_view_receipt_tip).text = String.format("%.2f", order.tipValue)
        v.findViewById<TextView>(R.id.tv_view_receipt_subsidy).text = String.format("%.2f", order.subsidy)
        v.findViewById<TextView>(R.id.tv_view_receipt_delivery_fee).text = String.format("%.2f", order.restaurant?.taxDelivery!!)
        // Total is subtotal plus delivery fee, minus subsidy, plus tip when the tip is non-null
        // and non-zero. For example, subtotal 20.00, fee 3.50, subsidy 5.00 and tip 2.00 give
        // 20.50; with a null tip the total is 18.50.
        v.findViewById<TextView>(R.id.tv_view_receipt_total).text = String.format("%.2f", (order.totalAmount + order.restaurant?.taxDelivery!!) - order.subsidy!! + if (order.tipValue != null && order.tipValue != 0.0) order.tipValue!! else 0.0)

        val api = RetroConfig.init(activity).create(OrderAPI::class.java)
        // The Basic credentials come from the same preferences the user was read from, and the
        // order is looked up by its id.
        val call = api.findOrdersById(AuthService.basicCredentials(sharedPreference), order.id!!)

        // Both callbacks below close this progress dialog, whether the call succeeds or fails.
        CustomProgressDialog.showProgress(activity)

        call.enqueue(object : Callback<OrderDTO?> {
            override fun onResponse(call: Call<OrderDTO?>, response: Response<OrderDTO?>) {
                CustomProgressDialog.closeProgress()

                // A 401 means the stored credentials were rejected. Any other response with a body
                // fills the items; an error without a body leaves the item list and date empty.
                if (response.code() == 401) {
                    openLoseDialogAlert(activity.getString(R.string.session_expired))
                } else if (response.body() != null) {

                    rlvViewReceiptItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // The items come from the server's copy of the order, not from the local one;
                    // the !! throws if the response has no orderItems. The empty lambda gives the
                    // adapter no click action.
                    rlvViewReceiptItem.adapter = ReceiptItemAdapter(activity, response.body()!!.orderItems!!) {}

                    tvViewReceiptDate.text = "Date: ${response.body()!!.deliveryDate}"
                }
            }

            override fun onFailure(call: Call<OrderDTO?>, t: Throwable) {
                CustomProgressDialog.closeProgress()
                // On failure the error is only logged, and the receipt keeps its header values
                // without items or date.
                Log.i("SAVE ORDER", t.message ?: "")
            }
        })


        // Closing the receipt does the same as closing the confirmation: it clears the cart's
        // order state and goes home.
        v.findViewById<Button>(R.id.bv_order_resume_alert_no).setOnClickListener {
            dialog.dismiss()
            cartService.clearOrderBusiness()
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }

    }

    fun openOKDialogAlertText(message: String) {

        // The message is read as HTML, so markup such as bold tags is rendered instead of being
        // shown as text.
        val messageHtml = Html.fromHtml(message);

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_text, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_free_text).text = messageHtml

        v.findViewById<Button>(R.id.bv_alert_text).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Plain success notice; its button only dismisses the dialog.
     */
    fun openOKDialogAlert(message: String) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_success_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_yes).text = message

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * On confirm, a cart that already holds a different restaurant triggers a second prompt
     * through reOrderValidate. Otherwise the reordered restaurant and each of its items are added
     * to the cart and CartActivity opens. This uses the cartService parameter, not the class
     * field.
     */
    fun openOKDialogAlertWarningReOrder(context: Context, message: String, orderDTO: OrderDTO, cartService: CartService) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_success_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_yes).text = message

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()

            val orderDTOSession: OrderDTO? = cartService.loadOrderDTO()
            // For example, cart restaurant id 7 and reorder restaurant id 9 lead to the second
            // prompt. Matching ids or an empty cart go to the else branch, which adds items
            // without clearing anything already in the cart.
            if (orderDTOSession != null && orderDTOSession.restaurant != null && orderDTOSession.restaurant.id != orderDTO.restaurant.id) {
                reOrderValidate(context, orderDTO, cartService)
            } else {
                cartService.saveRestaurant(orderDTO.restaurant)
                for (item in orderDTO.orderItems) {
                    cartService.saveReorderItem(item)
                }
                context.startActivity(Intent(context, CartActivity::class.java))
            }
        }
    }

    /**
     * Notice about a closed restaurant; its button only dismisses the dialog, and nothing in the
     * cart changes.
     */
    fun openDialogAlertCloseRestaurant(message: String) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_close_restaurant_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_close_restaurant_message).text = message

        v.findViewById<Button>(R.id.bv_close_restaurant_alert_no).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * When the session has expired, the button clears the session through the shared CartService
     * and starts AuthActivity in a new task. It then finishes the host activity, so Back does not
     * lead back to it.
     */
    fun openLoseDialogAlert(message: String) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_error_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_error_message).text = message

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
            cartService.clearSession()
            activity.startActivity(AnkoInternals.createIntent(activity, AuthActivity::class.java, arrayOf()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finish()
        }
    }

    /**
     * Uses the same error layout as openLoseDialogAlert, but the button only dismisses; the
     * session and the screen stay as they are.
     */
    fun openNOKDialogAlert(message: String) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_error_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_error_message).text = message

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Payment error: after dismissal CartActivity is started, and the host activity is not
     * finished.
     */
    fun openNOKDialogAlertPayment(message: String) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_error_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_error_message).text = message

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(activity.baseContext, CartActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * "No" leaves the cart untouched. "Yes" clears the cart's order and business state first, then
     * opens OrderActivity only for TYPE_EVENT items. For any other item type the cart is cleared
     * but no screen opens.
     */
    fun changeBasketRestaurantAlert(cartService: CartService, partItem: ItemList, restaurant: BusinessDTO, buttonNavigation: ButtonNavigationEnum) {

        val builder = AlertDialog.Builder(activity)

        val v = activity.layoutInflater.inflate(R.layout.alert_one_restaurant, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
        }

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()

            cartService.clearOrderBusiness()

            if (partItem.getType() == ItemList.TYPE_EVENT) {
                // The cast assumes that every TYPE_EVENT item is an ItemListBody; any other class
                // throws ClassCastException.
                val product = (partItem as ItemListBody).product

                val bundle = Bundle()
                // These extra keys, including the spelling "sourceNavegation", have to be read
                // with the same names on the receiving side.
                bundle.putSerializable("product", product)
                bundle.putSerializable("restaurant", restaurant)
                bundle.putSerializable("sourceNavegation", buttonNavigation)

                // The restaurant is saved after the clear, so the emptied cart now belongs to it.
                cartService.saveRestaurant(restaurant)

                val intent = Intent(activity.baseContext, OrderActivity::class.java)
                intent.putExtras(bundle)

                activity.startActivity(intent)
            }
        }
    }

    /**
     * On "Yes" the cart is cleared and then receives only this platter's restaurant and product.
     * After that, addItemsToOrder runs and CartActivity opens with PLATTER as its source.
     */
    fun platterValidate(context: Context, body: ItemListBody, cartService: CartService) {

        val builder = AlertDialog.Builder(activity)

        val v = activity.layoutInflater.inflate(R.layout.alert_one_restaurant, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
        }

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()

            cartService.clearOrderBusiness()

            cartService.saveRestaurant(body.restaurant)
            // body.product!! throws if the list entry carries no product.
            cartService.addProductItem(body.product!!)
            cartService.addItemsToOrder()

            val intent = Intent(context, CartActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("sourceNavegation", ButtonNavigationEnum.PLATTER)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * On "Yes", isOpenRestaurant is checked, and its !! throws if the flag is null. An open
     * restaurant has its cart cleared and its matching products fetched; a closed one gets the
     * closed notice and the cart is kept.
     */
    fun popularDishValidate(context: Context, popularDish: PopularDishProductDTO, cartService: CartService, sharedPreference: SharedPreferenceDAO) {

        val builder = AlertDialog.Builder(activity)

        val v = activity.layoutInflater.inflate(R.layout.alert_one_restaurant, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
        }

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()

            if (popularDish.business.isOpenRestaurant!!) {

                // The cart is cleared before the request, so a failed, unsuccessful or empty
                // response leaves the cart empty with no screen opened.
                cartService.clearOrderBusiness()

                val api = RetroConfig.init(activity).create(ProductAPI::class.java)
                // The products are filtered by product id, category type and business id, and each
                // !! throws if its value is null.
                val call = api.findByProductAndCategoryTypeAndBusiness(AuthService.basicCredentials(sharedPreference), popularDish.product.id!!, popularDish.product.idCategoryType!!, popularDish.business.id!!)

                // The progress dialog returned here is closed explicitly in both callbacks. A 401
                // has no special case here: it only fails isSuccessful, so nothing opens.
                val progress = CustomProgressDialog.showProgress(activity)
                call.enqueue(object : Callback<List<ProductDTO>?> {

                    override fun onResponse(call: Call<List<ProductDTO>?>, response: Response<List<ProductDTO>?>) {

                        CustomProgressDialog.closeProgress(progress)

                        if (response.isSuccessful) {

                            if (response.body() != null && response.body()!!.isNotEmpty()) {

                                val intent = Intent(context, OrderActivity::class.java)
                                val bundle = Bundle()
                                // The first product returned is opened; an empty list opens none.
                                bundle.putSerializable("product", response.body()!![0])
                                bundle.putSerializable("restaurant", popularDish.business)
                                bundle.putSerializable("sourceNavegation", ButtonNavigationEnum.POPULAR_DISH)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }

                    override fun onFailure(call: Call<List<ProductDTO>?>, t: Throwable) {

                        CustomProgressDialog.closeProgress(progress)

                        Log.i("Product Item", t.message ?: "")
                    }

                })
            } else {
                // A separate DialogAlert on the same activity shows the closed notice.
                val alert = DialogAlert(activity)
                alert.openDialogAlertCloseRestaurant(activity.getString(R.string.restaurant_close))
            }
        }
    }

    /**
     * "Yes" empties the cart first, then saves the reorder's restaurant and every item and opens
     * CartActivity. This is the clearing version of the direct branch in
     * openOKDialogAlertWarningReOrder.
     */
    fun reOrderValidate(context: Context, orderDTO: OrderDTO, cartService: CartService) {

        val builder = AlertDialog.Builder(activity)

        val v = activity.layoutInflater.inflate(R.layout.alert_one_restaurant, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
        }

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {
            dialog.dismiss()

            cartService.clearOrderBusiness()

            cartService.saveRestaurant(orderDTO.restaurant)
            for (item in orderDTO.orderItems) {
                cartService.saveReorderItem(item)
            }
            context.startActivity(Intent(context, CartActivity::class.java))
        }
    }

    /**
     * This asks whether to sign up an email. "No" removes that email from the text view's
     * comma-separated list. "Yes" sends a one-element SignUpDTO list to UserAPI.signup and keeps
     * this prompt open until the response arrives.
     */
    fun createUserValidate(context: Context, textView: TextView, message: String, sharedPreference: SharedPreferenceDAO, email: String, progress: ProgressDialog) {

        val builder = AlertDialog.Builder(activity)

        val v = activity.layoutInflater.inflate(R.layout.alert_warning_create_user, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_create_user).text = message

        v.findViewById<Button>(R.id.bv_alert_no).setOnClickListener {
            dialog.dismiss()
            removeNotValidEmail(email, textView)
        }

        // This runs as soon as the listeners are set, not on a click, so the caller's progress
        // dialog closes once this prompt appears.
        CustomProgressDialog.closeProgress(progress)

        v.findViewById<Button>(R.id.bv_alert_yes).setOnClickListener {

            val signUp = mutableListOf<SignUpDTO>()
            signUp.add(SignUpDTO(email))

            // The request uses the context passed in for the Retrofit setup, while the progress
            // dialog below is shown on the activity.
            val call = RetroConfig.init(context).create(UserAPI::class.java).signup(AuthService.basicCredentials(sharedPreference), signUp)
            val progressNew = CustomProgressDialog.showProgress(activity)

            call.enqueue(object : Callback<Void?> {
                override fun onResponse(call: Call<Void?>, response: Response<Void?>?) {
                    if (response != null) {
                        CustomProgressDialog.closeProgress(progressNew)

                        // A 401 opens the session-expired dialog on top and leaves this prompt
                        // open beneath it. Any other status code, errors included, simply
                        // dismisses the prompt.
                        if (response.code() == 401) {
                            openLoseDialogAlert(activity.getString(R.string.session_expired))
                        } else {
                            dialog.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    // A network failure also closes the prompt, and the error is only logged.
                    dialog.dismiss()
                    CustomProgressDialog.closeProgress(progressNew)
                    Log.e("PreLogin", "", t)
                }
            })
        }
    }

    private fun removeNotValidEmail(email: String, textView: TextView) {

        val listEmail = textView.text.split(",").map { it.trim() }
        textView.text = GeneralUtil.removeEmailFromText(email, listEmail)
    }

    /**
     * Unlike removeNotValidEmail, this uses the caller's listEmail instead of reading the text
     * view again. The caller's progress dialog stays open until the button is pressed.
     */
    fun openWarningDialogAlertInvalidBusiness(email: String, listEmail: List<String>, emailTextView: TextView, progress: ProgressDialog) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_warning_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The email is put into the string resource's format placeholder.
        v.findViewById<TextView>(R.id.tv_alert_warning_message).text = String.format(activity.getString(R.string.team_voucher_user_not_related_business), email)

        v.findViewById<Button>(R.id.bv_alert_warning).setOnClickListener {
            CustomProgressDialog.closeProgress(progress)
            emailTextView.text = GeneralUtil.removeEmailFromText(email, listEmail)
            dialog.dismiss()
        }
    }


    /**
     * Generic warning whose button only dismisses the dialog.
     */
    fun openWarningDialogAlert(message: String) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_warning_message, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        v.findViewById<TextView>(R.id.tv_alert_warning_message).text = message

        v.findViewById<Button>(R.id.bv_alert_warning).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The adapter receives the dialog object itself. This method wires no close button, and Back
     * and outside taps are turned off.
     */
    fun openDeliveryAddressDialogAlert(context: Context, listDeliveryAddress: List<BusinessDeliveryAddressDTO>) {

        val builder = AlertDialog.Builder(activity)
        val v = activity.layoutInflater.inflate(R.layout.alert_delivery_address, null)
        builder.setView(v)
        val dialog = builder.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val rlvDeliveryAddress: RecyclerView = v.findViewById<RecyclerView>(R.id.rlvDeliveryAddress)
        rlvDeliveryAddress.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rlvDeliveryAddress.adapter = DeliveryAddressAdapter(context, listDeliveryAddress, dialog) {}
    }

    private fun displaySubtotal(emailTextView: TextView, amountTextView: TextView, detailTextView: TextView, totalTextView: TextView) {

        val sizeEmail = if(emailTextView.text.isNotBlank()) emailTextView.text.split(",").count() else 0
        val amount = if(amountTextView.text.isNotBlank()) amountTextView.text.toString().toDouble() else 0.0

        detailTextView.text = String.format(activity.getString(R.string.team_voucher_label_subtotal),
            sizeEmail, amount)

        totalTextView.text = String.format(activity.getString(R.string.team_voucher_label_total), sizeEmail * amount)
    }
}

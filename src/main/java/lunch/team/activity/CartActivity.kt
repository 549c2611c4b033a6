/*
 * Runs the cart screen: it shows the stored order's items, lets the user set a tip and choose a
 * payment option, and then places the order. CartService holds the order that every step reads and
 * writes, and onLoad rebuilds the screen from it on each resume. Placing an order posts it through
 * saveOrder; depending on the chosen card's flags, the result either goes straight to the success
 * dialog or goes through CartViewModel's Stripe configuration to the PaymentSheet. The save
 * progress dialog is opened in saveOrder and closed by whichever path ends that flow: the view
 * model observers, the error branch or a network failure.
 */
package lunch.team.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

import lunch.team.MainActivity
import lunch.team.R
import lunch.team.adapter.CartItemAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.domain.PayTypeEnum
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.order.BusinessDTO
import lunch.team.dto.order.CampaignRateDTO
import lunch.team.dto.order.OrderDTO
import lunch.team.dto.order.OrderItemDTO
import lunch.team.dto.order.OrderResponseDTO
import lunch.team.dto.payment.CardDTO
import lunch.team.dto.payment.PaymentObjectType
import lunch.team.dto.payment.RealexConfigRequestDTO
import lunch.team.dto.payment.RealexPayRequestDTO
import lunch.team.dto.payment.RealexPayResponseDTO
import lunch.team.features.cart.data.service.ConsumeVoucherDTO
import lunch.team.features.cart.presentation.CartViewModel
import lunch.team.net.CampaignRateAPI
import lunch.team.net.OrderAPI
import lunch.team.net.PaymentAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.service.CartService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert

import org.json.JSONObject
import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen's state between lifecycle callbacks; the fields below carry results of
 * asynchronous calls back to the click handlers.
 */
class CartActivity : AppCompatActivity() {
    private lateinit var sharedPreference: SharedPreferenceDAO
    /**
     * Assigned in saveOrder and closed by the observers in onCreate, by saveOrder's error branch,
     * or by its failure callback.
     */
    lateinit var progressDialogSaveOrder: ProgressDialog
    lateinit var progressDialogTip: ProgressDialog
    private val cartViewModel: CartViewModel by inject()
    private var cartService: CartService? = null
    private var sourceNavegation: ButtonNavigationEnum? = null
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Set only from a response body in callCampaignRateService; until then it stays uninitialized.
     */
    private lateinit var campaignRateList: List<CampaignRateDTO>
    /**
     * Null on the first load, so the removal in loadTipSettings then has nothing to detach.
     */
    private var tipWatcher: TextWatcher? = null

    /**
     * Reloaded from shared preferences on each onLoad; a checked child at position i of the
     * payment radio group selects element i of this list.
     */
    var cardDTOListNew: List<CardDTO> = ArrayList()
    /**
     * Only responses with this status have their error body parsed in saveOrder.
     */
    private var ERROR_CODE = 400
    /**
     * Appended directly to the special notes, so the leading period and space separate it from the
     * user's text; with empty notes the result starts with the period.
     */
    private var CUTLERY = ". Please add cutlery"

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Handles both check and uncheck events of the percentage buttons. On check it empties the
     * free-text tip box, highlights the button and passes the button's tag to CartService with
     * isAmount false. On uncheck it only restores the colour.
     */
    private fun updateTip(item: CompoundButton, itemState: Boolean, isAmount: Boolean) {
        if (itemState) {
            findViewById<EditText>(R.id.layoutTip3).text.clear()
            item.setTextColor(resources.getColor(R.color.colorPrimary))
            // The tip is not updated when the order total is exactly 0.0; if cartService is null,
            // the null result differs from 0.0, and the safe call on the next line does nothing.
            if (cartService?.loadOrderDTO()?.totalAmount != 0.0) {
                cartService?.updateTip(item.tag.toString(), isAmount)
            }
        } else {
            item.setTextColor(resources.getColor(R.color.colorBackgroundAlert))
        }
    }

    /**
     * Unchecks the tip group, so each percentage button then gets its uncheck callback in
     * updateTip.
     */
    fun clearTips() {
        findViewById<RadioGroup>(R.id.radioGroup).clearCheck()
    }

    /**
     * CartService, the preferences DAO and the PaymentSheet are created here because onLoad,
     * called from onResume, uses cartService with non-null assertions. The percentage buttons get
     * their listeners once; the observers drive the Stripe step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_cart)

        cartService = CartService(this)
        sharedPreference = SharedPreferenceDAO(this)
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

        findViewById<RadioButton>(R.id.radio5).setOnCheckedChangeListener { item, itemState ->
            updateTip(item, itemState, false)
        }

        findViewById<RadioButton>(R.id.radio10).setOnCheckedChangeListener { item, itemState ->
            updateTip(item, itemState, false)
        }

        findViewById<RadioButton>(R.id.radio15).setOnCheckedChangeListener { item, itemState ->
            updateTip(item, itemState, false)
        }

        // The Stripe key follows the stored user's currency: USD picks the dollar key, and
        // anything else, including no stored user, picks the euro key.
        val apiKey = if (sharedPreference.getUser()?.currency == "USD")
            resources.getString(R.string.api_key_stripe_dolar)
        else resources.getString(R.string.api_key_stripe_eur)

        // Emits after getStripeConfig started by payWithStripe; the value carries the Stripe
        // customer id, the ephemeral key and the payment intent client secret.
        cartViewModel.showStripeBottomSheet.observe(this) {
            val configuration = PaymentSheet.CustomerConfiguration(
                id = it.idStripe,
                ephemeralKeySecret = it.ephemeralKey
            )
            val paymentIntentClientSecret = it.clientSecretNotSaveCard

            // Initialized with the chosen key just before presenting, so the sheet uses the key
            // that matches the user's currency.
            PaymentConfiguration.init(applicationContext, apiKey)

            paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret,
                PaymentSheet.Configuration(
                    merchantDisplayName = "Example Merchant",
                    customer = configuration,
                )
            )

            // Closes the progress opened in saveOrder once the sheet is shown; the outcome then
            // arrives in onPaymentSheetResult.
            CustomProgressDialog.closeProgress(progressDialogSaveOrder)
        }

        // A failed Stripe config or voucher consumption closes the progress and says so.
        cartViewModel.showError.observe(this) {
            CustomProgressDialog.closeProgress(progressDialogSaveOrder)
            DialogAlert(this).openNOKDialogAlert(getString(R.string.payment_error))
        }
    }

    /**
     * Starts the Stripe step; the view model answers through showStripeBottomSheet on success or
     * showError on failure.
     */
    fun payWithStripe(order: OrderDTO) {
        cartViewModel.getStripeConfig(order)
    }

    /**
     * Reads the order from cartViewModel.currentOrder, not from a parameter. A cancel does nothing
     * and leaves the cart screen as it is.
     */
    private fun onPaymentSheetResult(paymentResult: PaymentSheetResult) {
        when (paymentResult) {
            is PaymentSheetResult.Completed -> {
                val order = cartViewModel.currentOrder

                // When a discount is attached, it is consumed as a one-entry voucher list with the
                // order id and the total including tip; either way the success dialog follows.
                if (order.discountDTO != null) {
                    val discountList = listOf(order.discountDTO!!)

                    val consume =
                        ConsumeVoucherDTO(false, order.id, order.totalAmountWithTip, discountList)
                    cartViewModel.consumeVoucher(consume)
                }

                DialogAlert(this)
                    .saveOrderAlertOK(
                        String.format(getString(R.string.ordering_save_alert), order.id.toString()),
                        order,
                        sharedPreference,
                        this
                    )
            }
            is PaymentSheetResult.Canceled -> {
            }
            is PaymentSheetResult.Failed -> {
                paymentResult.error.printStackTrace()
                DialogAlert(this).openNOKDialogAlertPayment(getString(R.string.payment_error))
            }
        }
    }

    /**
     * Because onLoad runs on every resume, returning to the screen resets the tip to zero and
     * rebuilds the list and the listeners.
     */
    override fun onResume() {
        super.onResume()
        onLoad()
    }


    /**
     * Rebuilds the screen from CartService's order: it resets the tip, recomputes the total,
     * reloads payment options, records the navigation source, binds the items, requests campaign
     * rates and installs the payment and place-order listeners.
     */
    fun onLoad() {
        // Starts empty so the adapter gets an empty cart when the order has no items.
        var items: MutableList<OrderItemDTO>? = ArrayList()
        val dto = cartService!!.loadOrderDTO()

        loadTipSettings(dto)
        cartService!!.updateTotalCart()

        cardDTOListNew = sharedPreference.getPaymentOption()

        //OBTEM DE ONDE A CHAMADA FOI FEITA PARA REDIRECIONAR AO CLICAR
        //NO BOTÃO "BACK" DO CELULAR.
        handleSourceCaller()

        // When the order has no restaurant, a new BusinessDTO is passed to the adapter instead.
        val restaurant = dto.restaurant ?: BusinessDTO()

        if (dto.orderItems != null && dto.orderItems!!.isNotEmpty()) {
            items = cartService!!.loadOrderDTO()!!.orderItems
        }

        findViewById<RecyclerView>(R.id.rlvCartItem).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.rlvCartItem).adapter =
            CartItemAdapter(this, restaurant, items!!) { cartService!!.loadOrderDTO() }

        // Asynchronous; the button shows no charge until a response sets campaignRateList.
        callCampaignRateService()

        // Relabels the place-order button on each payment choice. For a card that is neither on
        // account nor a voucher, a positive campaign rate is added to the label through
        // payment_card_charge; a rate of 0.0 leaves the plain label.
        findViewById<RadioGroup>(R.id.cart_rg_payment_card).setOnCheckedChangeListener { _, _ ->
            val selectedIndex = findViewById<RadioGroup>(R.id.cart_rg_payment_card)
                .indexOfChild(findViewById<RadioGroup>(R.id.cart_rg_payment_card)
                    .findViewById(findViewById<RadioGroup>(R.id.cart_rg_payment_card).checkedRadioButtonId)
                )

            if (selectedIndex >= 0) {
                val radioButton: RadioButton = findViewById<RadioGroup>(R.id.cart_rg_payment_card)
                    .getChildAt(selectedIndex) as RadioButton
                val selectedPaymentCard = cardDTOListNew[selectedIndex]
                if (!(selectedPaymentCard.isOnAccount || selectedPaymentCard.isPayWithVoucher)) {
                    val campaignRate = calcuteCampaignRate()
                    if (campaignRate > 0.0) {
                        findViewById<Button>(R.id.bv_ordering_place_order)
                            .text = getString(R.string.ordering_place_order) + " " +
                                String.format(
                                    getString(R.string.payment_card_charge),
                                    campaignRate
                                )
                    } else {
                        findViewById<Button>(R.id.bv_ordering_place_order)
                            .text = getString(R.string.ordering_place_order)
                    }
                } else {
                    findViewById<Button>(R.id.bv_ordering_place_order)
                        .text = getString(R.string.ordering_place_order)
                }
            }
        }

        // With no option checked, an alert asks for one. Otherwise the order is marked as a card
        // payment, the notes are set, and the card's flags pick the pay type before saving.
        findViewById<Button>(R.id.bv_ordering_place_order).setOnClickListener {
            val selectedIndex = findViewById<RadioGroup>(R.id.cart_rg_payment_card)
                .indexOfChild(findViewById<RadioGroup>(R.id.cart_rg_payment_card)
                    .findViewById(findViewById<RadioGroup>(R.id.cart_rg_payment_card).checkedRadioButtonId)
                )

            if (selectedIndex >= 0) {
                val radioButton: RadioButton = findViewById<RadioGroup>(R.id.cart_rg_payment_card)
                    .getChildAt(selectedIndex) as RadioButton
                val selectedPaymentCard = cardDTOListNew[selectedIndex]
                val order = cartService!!.loadOrderDTO()

                //Se pagamento for no cartão
                order.payType = PayTypeEnum.CC.value

                // The notes text and the cutlery suffix are joined into one string before it is
                // stored on the order.
                var specialNotes = findViewById<EditText>(R.id.tv_cart_special_notes).text.toString()
                specialNotes += if (findViewById<CheckBox>(R.id.cb_add_cutlery).isChecked) {
                    CUTLERY
                } else ""

                order.specialNotes = specialNotes

                // The branches are tested in this order, so a card flagged as both another card
                // and a voucher takes the first branch and stays a card payment.
                if (selectedPaymentCard.isAnotherCard) {
                    saveOrder(order, selectedPaymentCard)
                } else if (selectedPaymentCard.isPayWithVoucher) {
                    // A voucher order is saved as on account. If its total with tip is above zero,
                    // the card entry is flagged as another card, so saveOrder hands the order to
                    // Stripe; with a total of 0 the success dialog is shown instead.
                    order.payType = PayTypeEnum.ONACCOUNT.value
                    val totalAmount = order.totalAmountWithTip
                    if (totalAmount > 0) {
                        selectedPaymentCard.isAnotherCard = true
                    }

                    saveOrder(order, selectedPaymentCard)
                } else if (selectedPaymentCard.isOnAccount) {
                    order.payType = PayTypeEnum.ONACCOUNT.value
                    saveOrder(order, selectedPaymentCard)
                } else {
                    saveOrder(order, selectedPaymentCard)
                }
            } else {
                DialogAlert(this).openNOKDialogAlert(getString(R.string.payment_select_payment_alert))
            }
        }
    }

    /**
     * Zeroes the tip, recomputes and saves the order, and clears the radio choice. It hides the
     * tip views when the restaurant takes no tips and attaches a delayed watcher to the amount
     * box.
     */
    private fun loadTipSettings(orderDTO: OrderDTO) {
        orderDTO.tipValue = 0.0
        orderDTO.calculateTotal()

        cartService?.saveOrder(orderDTO)

        clearTips()

        // Hide Tips
        try {
            // Any exception while reading the restaurant is swallowed, which leaves the tip views
            // visible.
            if (cartService != null && !cartService!!.getRestaurant().acceptTip) {
                findViewById<LinearLayout>(R.id.layoutTip).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layoutTip2).visibility = View.GONE
                findViewById<EditText>(R.id.layoutTip3).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layoutTip4).visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        // Local to this load, so only the watcher created below posts to it.
        val handler = Handler(Looper.getMainLooper())
        // The watcher of an earlier load is removed, so each resume leaves a single one.
        findViewById<EditText>(R.id.layoutTip3).removeTextChangedListener(tipWatcher)
        tipWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An emptied box sets the tip to 0 at once; the delayed update below still runs
                // afterwards with the empty text.
                if (s.toString().isEmpty()) {
                    cartService!!.updateTip("0", true)
                }
                clearTips()

                // Each change cancels the pending update and posts a new one, so only the text
                // left 500 ms after the last change reaches CartService; typing 1, 2 and 5 quickly
                // sends just 125.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    cartService!!.updateTip(s.toString(), true)
                    println("*** acabou")
                }, 500)
            }
        }
        findViewById<EditText>(R.id.layoutTip3).addTextChangedListener(tipWatcher)
    }

    /**
     * Método que obtem o source da chamada
     */
    fun handleSourceCaller() {
        // Missing extras, a missing key or a value of another type all end in the catch, which
        // leaves sourceNavegation unchanged.
        try {
            val bundle: Bundle = intent.extras!!
            sourceNavegation = bundle.get("sourceNavegation") as ButtonNavigationEnum
        } catch (e: Exception) {
        }
    }

    /**
     * Posts the order with basic credentials. When a body comes back, the server's id and
     * restaurant are copied into the order before the next step, so Stripe and the success dialog
     * see the saved id.
     */
    private fun saveOrder(order: OrderDTO, card: CardDTO) {
        progressDialogSaveOrder = CustomProgressDialog.showProgress(this)

        val retrofit = RetroConfig.init(this)

        val orderAPI = retrofit.create(OrderAPI::class.java)
        val call: Call<OrderResponseDTO> =
            orderAPI.save(AuthService.basicCredentials(sharedPreference), order)

        Log.i("Json", order.serialize())

        call.enqueue(object : Callback<OrderResponseDTO> {
            override fun onResponse(
                call: Call<OrderResponseDTO>,
                response: Response<OrderResponseDTO>
            ) {
                if (response.body() != null) {
                    order.id = response.body()!!.id
                    order.restaurant = response.body()!!.restaurant

                    // Another card goes to Stripe, on account or voucher goes to the success
                    // dialog, and any other card also falls through to Stripe.
                    if (card.isAnotherCard) {
                        payWithStripe(order)
                    } else if (card.isOnAccount || card.isPayWithVoucher) {
                        DialogAlert(this@CartActivity)
                            .saveOrderAlertOK(
                                String.format(getString(R.string.ordering_save_alert), order.id.toString()),
                                order,
                                sharedPreference,
                                getApplicationContext()
                            )
                    } else {
                        payWithStripe(order)
                    }
                } else {
                    // Only a 400 response is read for a message, from the "message" field of its
                    // JSON body. Any other status, or a body without that field, shows the HTTP
                    // status text.
                    if (response.code() ==
                        ERROR_CODE
                    ) {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val errorMessage = jObjError.getString("message")
                            // This exact message opens the restaurant-closed dialog instead of a
                            // plain alert.
                            if (errorMessage.equals("Restaurant currently unavailable")) {
                                dialogRestaurantClosed()
                            } else {
                                DialogAlert(this@CartActivity).openNOKDialogAlert(errorMessage)
                            }
                        } catch (e: Exception) {
                            DialogAlert(this@CartActivity).openNOKDialogAlert(response.message())
                        }
                    } else {
                        DialogAlert(this@CartActivity).openNOKDialogAlert(response.message())
                    }
                    CustomProgressDialog.closeProgress(progressDialogSaveOrder)
                }
            }

            // Network or conversion failures close the progress and show the throwable's message,
            // or an empty alert when it has none.
            override fun onFailure(call: Call<OrderResponseDTO>, t: Throwable) {
                CustomProgressDialog.closeProgress(progressDialogSaveOrder)
                DialogAlert(this@CartActivity).openNOKDialogAlert(t.message ?: "")
                Log.i("SAVE ORDER FAIL: ", t.message ?: "")
            }
        })
    }

    /**
     * Confirming clears the order's business in CartService and starts MainActivity in a new task.
     */
    private fun dialogRestaurantClosed() {
        val yesAction = {
            cartService?.clearOrderBusiness()
            var intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        lunch.team.fragment.alert.DialogAlert(this)
            .openDialogError(
                "Restaurant currently unavailable",
                yesAction
            )
    }

    /**
     * With a recorded source, Back also starts MainActivity carrying that source as an extra; the
     * default key handling runs afterwards in every case.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //ANTES DE SEGUIR ADIANTE VERIFICA SE FOI CLICADO NO BOTÃO "BACK"
        //DO CELULAR.
        if (keyCode == KeyEvent.KEYCODE_BACK && sourceNavegation != null) {
            val bundle = Bundle()
            val intent = Intent(this, MainActivity::class.java)
            bundle.putSerializable("sourceNavegation", sourceNavegation)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    //CALL CAMPAIGN RATE VALUE
    private fun callCampaignRateService() {
        // A response without a body, or a failure, leaves campaignRateList as it was.
        val retrofit = RetroConfig.init(this)

        val campaignRateAPI = retrofit.create(CampaignRateAPI::class.java)
        val call: Call<List<CampaignRateDTO>> = campaignRateAPI
            .findCampaignRateByIdBusiness(AuthService.basicCredentials(sharedPreference))

        call.enqueue(object : Callback<List<CampaignRateDTO>> {
            override fun onResponse(
                call: Call<List<CampaignRateDTO>>,
                response: Response<List<CampaignRateDTO>>
            ) {
                if (response.body() != null) {
                    campaignRateList = response.body()!!
                }
            }

            override fun onFailure(call: Call<List<CampaignRateDTO>>, t: Throwable) {
                Log.i("CAMPAIGN_RATE FAIL: ", t.message ?: "")
            }
        })
    }

    /**
     * Walks the whole list and keeps the last entry's amount, so rates 1.0 then 2.5 give 2.5; an
     * empty or unloaded list gives 0.0.
     */
    private fun calcuteCampaignRate(): Double {
        var campaignRate = 0.0
        // The rate list stays unset until the campaign rate request succeeds
        if (::campaignRateList.isInitialized && campaignRateList.isNotEmpty()) {
            campaignRateList.forEach {
                campaignRate = it.amount
            }
        }
        return campaignRate
    }

    /**
     * Method to call API to do a pay request
     *
     * @param order = dto to be passed in the body of the request
     */
    fun pay(order: OrderDTO, reference: String) {
        // Builds the request from the order and the payment reference, then posts it. A body shows
        // the success dialog; otherwise the message field of the error body is shown.
        val payRequest: RealexPayRequestDTO = createPayRequest(order, reference)

        Log.i("REALEX PAY: ", payRequest.serialize())

        val retrofit = RetroConfig.init(this)
        val paymentAPI = retrofit.create(PaymentAPI::class.java)
        val call: Call<RealexPayResponseDTO> = paymentAPI
            .pay(AuthService.basicCredentials(sharedPreference), payRequest)

        // Opened before the call is enqueued; each callback closes it first.
        val progressDialog = CustomProgressDialog.showProgress(this)

        call.enqueue(object : Callback<RealexPayResponseDTO> {

            override fun onResponse(
                call: Call<RealexPayResponseDTO>,
                response: Response<RealexPayResponseDTO>
            ) {
                CustomProgressDialog.closeProgress(progressDialog)

                if (response.body() != null) {
                    DialogAlert(this@CartActivity).saveOrderAlertOK(
                        String.format(getString(R.string.ordering_save_alert), order.id.toString()),
                        order,
                        sharedPreference,
                        this@CartActivity
                    )
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    DialogAlert(this@CartActivity).openNOKDialogAlert(jObjError.getString("message"))
                }
            }

            override fun onFailure(call: Call<RealexPayResponseDTO>, t: Throwable) {
                CustomProgressDialog.closeProgress(progressDialog)
                Log.i("PAY FAIL: ", t.message ?: "")
            }
        })
    }

    /**
     * Método para criar um DTO para fazer a requisição de pagamento
     */
    private fun createPayRequest(order: OrderDTO, reference: String): RealexPayRequestDTO {
        val payRequest = RealexPayRequestDTO()

        // The total without tip, as Double.toString, so 12.5 is sent as "12.5".
        payRequest.amount = order.totalAmount.toString()
        payRequest.idOrder = order.id.toString()
        payRequest.currency = order.restaurant.currency
        payRequest.idBusinessRestaurant = order.restaurant.id.toString()
        payRequest.paymentReference = reference
        payRequest.payObjectType = PaymentObjectType.ORDER.code

       return payRequest
    }

    /**
     * Fills the same order fields as createPayRequest, except the payment reference.
     */
    private fun createPaymentConfigRequest(order: OrderDTO): RealexConfigRequestDTO {
        val paymentConfigRequest = RealexConfigRequestDTO()

        paymentConfigRequest.amount = order.totalAmount.toString()
        paymentConfigRequest.idOrder = order.id.toString()
        paymentConfigRequest.currency = order.restaurant.currency
        paymentConfigRequest.idBusinessRestaurant = order.restaurant.id.toString()
        paymentConfigRequest.payObjectType = PaymentObjectType.ORDER.code

        return paymentConfigRequest
    }
}

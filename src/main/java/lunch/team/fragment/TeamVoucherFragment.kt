/*
 * Sells team vouchers: the user types comma-separated e-mails and one amount per voucher, sees the
 * subtotal and total, and pays by card. Each resume wires the input listeners and fetches campaign
 * rates. Leaving the e-mail field checks every address with a pre-login lookup. The purchase
 * button builds one voucher item per e-mail in CartService and saves the team order; the saved
 * order goes to CartViewModel for a Stripe config, whose emission opens the PaymentSheet, and the
 * sheet's result decides the final dialog. The progress opened in saveOrder is closed by whichever
 * step ends that chain.
 */
package lunch.team.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

import org.json.JSONObject
import org.koin.android.ext.android.inject

import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.domain.PayTypeEnum
import lunch.team.dto.CheckUserDTO
import lunch.team.dto.menu.ProductDTO
import lunch.team.dto.order.CampaignRateDTO
import lunch.team.dto.order.OrderDTO
import lunch.team.dto.order.OrderResponseDTO
import lunch.team.dto.payment.CardDTO
import lunch.team.features.cart.presentation.CartViewModel
import lunch.team.net.CampaignRateAPI
import lunch.team.net.OrderAPI
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService
import lunch.team.service.CartService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamVoucherFragment : Fragment() {

    /**
     * Set in onCreateView; supplies the user whose currency picks the Stripe key and the basic
     * credentials sent with each authenticated call.
     */
    private lateinit var sharedPreference: SharedPreferenceDAO

    /**
     * Created in onCreateView, so the non-null assertions in the purchase path rely on the view
     * already existing.
     */
    private var cartService: CartService? = null
    /**
     * Assigned only by a successful campaign-rate response; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var campaignRateList: List<CampaignRateDTO>
    var cardDTOListNew: MutableList<CardDTO> = arrayListOf()
    /**
     * Built in onCreateView, before the fragment starts, because PaymentSheet registers an
     * activity-result callback when it is constructed.
     */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Injected lazily by Koin; it carries the current order and the LiveData that drive the Stripe
     * sheet and the payment error dialog.
     */
    private val cartViewModel by inject<CartViewModel>()
    /**
     * The only status whose error body saveOrder parses for a JSON "message" field.
     */
    private val ERROR_CODE = 400

    companion object{
        fun newInstance(): Fragment = TeamVoucherFragment()
    }
    /**
     * Both services take the host activity as context, so calling this while detached fails on the
     * cast.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sharedPreference = SharedPreferenceDAO(activity as Context)
        cartService = CartService(activity as Context)
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        return inflater.inflate(R.layout.fragment_team_voucher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = sharedPreference.getUser()
        // Only the exact currency "USD" selects the dollar key; any other currency, or no stored
        // user, selects the euro key.
        val stripeKey = if(user?.currency == "USD")  resources.getString(R.string.api_key_stripe_dolar) else resources.getString(R.string.api_key_stripe_eur)
        // Each emission, triggered by getStripeConfig in payWithStripe, presents the sheet once.
        // The observer lives as long as this fragment's view, so a recreated view does not add a
        // second one.
        cartViewModel.showStripeBottomSheet.observe(viewLifecycleOwner, { response ->

            val customer = PaymentSheet.CustomerConfiguration(
                    id = response.idStripe,
                    ephemeralKeySecret = response.ephemeralKey,
            )

            // The sheet is driven by a payment intent secret that is not meant to save the card.
            val paymentIntentClientSecret = response.clientSecretNotSaveCard

            // The publishable key is set again on every emission, just before presenting, so the
            // sheet always uses the key chosen for this user.
            PaymentConfiguration.init(requireContext(), stripeKey)

            paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret, PaymentSheet.Configuration("Lunch.Team", customer)
            )

             // The sheet is now on screen, so the progress opened in saveOrder is closed here
             // rather than in the payment result.
             CustomProgressDialog.closeProgress()

        })
        // A failed Stripe config closes the progress opened in saveOrder and says so.
        cartViewModel.showError.observe(viewLifecycleOwner, {
            CustomProgressDialog.closeProgress()
            DialogAlert(requireActivity()).openNOKDialogAlert(getString(R.string.payment_error))
        })
    }

    /**
     * Runs when the sheet closes. A completed payment confirms the view model's current order with
     * its id in the message; a failure logs and shows the payment error; a cancel shows nothing,
     * since the progress was already closed on presentation.
     */
    private fun onPaymentSheetResult(paymentResult: PaymentSheetResult) {
        when(paymentResult){
            is PaymentSheetResult.Completed -> {
                val order = cartViewModel.currentOrder
                var alert = DialogAlert(requireActivity())
                 val message =  String.format(getString(R.string.ordering_save_alert), order.id.toString())
                alert.saveOrderAlertOK(message, order, sharedPreference, requireContext())

            }
            is PaymentSheetResult.Canceled -> {

            }
            is PaymentSheetResult.Failed -> {
                paymentResult.error.printStackTrace()
                var alert = DialogAlert(requireActivity())
                alert.openNOKDialogAlertPayment(getString(R.string.payment_error))

            }
            else -> {

            }
        }
    }

    /**
     * Runs on every resume, so the listeners are set again (each setter replaces the earlier
     * listener) and campaign rates are fetched again.
     */
    override fun onResume() {
        super.onResume()
        onLoad()
    }

    /**
     * Any field losing focus refreshes the totals; the e-mail field also validates its addresses
     * first.
     */
    fun onLoad() {
        requireView().findViewById<EditText>(R.id.et_team_voucher_email).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateEmailUser()
                displaySubtotal()
            }
        }
        requireView().findViewById<EditText>(R.id.et_team_voucher_amount).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                displaySubtotal()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_team_voucher_how_it_works).setOnClickListener {
            openAlert(R.drawable.dialog_voucher_alert_shape)
        }

        // The order of steps matters: earlier voucher items are cleared before the new ones are
        // added, and the team order is loaded only after they are added, so the saved order holds
        // exactly the typed vouchers, paid by card.
        requireView().findViewById<Button>(R.id.bv_team_voucher_purchase).setOnClickListener {
            displaySubtotal()
            cartService!!.clearVoucherOrderBusiness()
            createOrder()
            val orderDTO = cartService!!.loadTeamOrderDTO()
            orderDTO.payType = PayTypeEnum.CC.value
            saveOrder(orderDTO)
        }
        callCampaignRateService()
    }

    private fun createOrder() {
        var emails: List<String> = listOf()
        var amountProductVoucher: Double

        amountProductVoucher = if (requireView().findViewById<EditText>(R.id.et_team_voucher_amount).text.isNotBlank()) {
            typedAmount()
        } else {
            0.0
        }

        if (requireView().findViewById<EditText>(R.id.et_team_voucher_email).text.isNotBlank()) {
            emails = typedEmails()
        }
        emails.forEach {
            cartService!!.addVoucherItem(ProductDTO(it, amountProductVoucher))
            cartService!!.addVoucherItemsToOrder()
        }
    }

    /** The typed e-mails: the comma-separated entries, trimmed, empty ones dropped. */
    private fun typedEmails() = requireView().findViewById<EditText>(R.id.et_team_voucher_email).text.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The typed amount of each voucher; a decimal comma reads as a point, and no number gives 0.0. */
    private fun typedAmount() = requireView().findViewById<EditText>(R.id.et_team_voucher_amount).text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0

    /**
     * Fills the two labels from the field contents. For three e-mails and "12,5", the detail shows
     * 3 and 12.5 and the total shows 37.5; a blank or non-numeric amount gives 0.0, so the total
     * is 0.0.
     */
    private fun displaySubtotal() {

        // The email count is the number of non-empty comma-separated entries, so "a, b,c," gives 3.
        val emailQtd: Int = if (requireView().findViewById<EditText>(R.id.et_team_voucher_email).text.isNotBlank()) {
            typedEmails().size
        } else {
            0
        }
        val amountVoucher: Double = if (requireView().findViewById<EditText>(R.id.et_team_voucher_amount).text.isNotBlank()) {
            typedAmount()
        } else {
            0.0
        }

        val tvTotalDetail = requireView().findViewById<TextView>(R.id.tv_team_voucher_total_detail)
        tvTotalDetail.text = String.format(getString(R.string.team_voucher_label_subtotal), emailQtd, amountVoucher)

        val tvTotal = requireView().findViewById<TextView>(R.id.tv_team_voucher_total)
        tvTotal.text = String.format(getString(R.string.team_voucher_label_total), amountVoucher * emailQtd)

    }

    /**
     * The argument is a drawable used as the dialog window background, not a layout.
     */
    private fun openAlert(layout: Int) {
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogBackgroundTeamVoucher).setMessage(getString(R.string.team_voucher_how_it_works_message)).create()
        dialog.window?.setBackgroundDrawableResource(layout)
        dialog.show()

    }

    /**
     * Sends one lookup per entry, each carrying the full list so the warning dialog can act on all
     * typed addresses.
     */
    fun validateEmailUser() {
        // Entries are trimmed and empty ones dropped, so a blank field runs no lookup.
        val list = typedEmails()
        list.forEach {
            callUserService(it, list)
        }
    }

    /**
     * Each lookup shows its own progress dialog. A 401 reports an expired session; an address with
     * no related business opens a warning that gets the e-mail field, the list and the progress,
     * then refreshes the totals; an address tied to the business but not yet registered opens the
     * user-creation dialog.
     */
    fun callUserService(email: String, emailsList: List<String>) {
        val checkUserService = RetroConfig.init(requireContext()).create(UserAPI::class.java)
        val checkUserDTO = CheckUserDTO(email)
        val checkUserCall = checkUserService.preLogin(checkUserDTO)
        var progressBar = CustomProgressDialog.showProgress(requireActivity())
        checkUserCall.enqueue(object : Callback<CheckUserDTO?> {
            override fun onResponse(call: Call<CheckUserDTO?>, response: Response<CheckUserDTO?>) {
                // A 401 comes with no body, so it is let in here too.
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        val alert = DialogAlert(requireActivity())
                        alert.openLoseDialogAlert(getString(R.string.session_expired))
                    } else {
                        if (!response.body()!!.isHasRelatedBusiness) {
                            val alert = DialogAlert(requireActivity())
                            alert.openWarningDialogAlertInvalidBusiness(email, emailsList, requireView().findViewById<EditText>(R.id.et_team_voucher_email), progressBar)
                            displaySubtotal()
                        } else {
                            if (!response.body()!!.isUserAlreadyRegistered) {
                                val alert = DialogAlert(requireActivity())
                                alert.createUserValidate(requireContext(), requireView().findViewById<EditText>(R.id.et_team_voucher_email),
                                    String.format(getString(R.string.team_voucher_user_not_related_business), email), sharedPreference, email, progressBar)
                            }
                        }
                    }
                }
                // Every response, including an empty body that is not a 401, ends by closing this
                // lookup's progress.
                CustomProgressDialog.closeProgress(progressBar)
            }

            // A network failure closes the progress through the no-argument overload and only logs
            // the error.
            override fun onFailure(call: Call<CheckUserDTO?>, t: Throwable) {
                CustomProgressDialog.closeProgress()
                Log.e("PreLogin", "", t)
            }
        })
    }

    /**
     * Saves the team order with basic credentials. On success the progress stays open and the
     * payment step continues; every other outcome closes the progress and shows a dialog.
     */
    private fun saveOrder(order: OrderDTO) {
        val orderAPI = RetroConfig.init(requireContext()).create(OrderAPI::class.java)
        val call = orderAPI.save(AuthService.basicCredentials(sharedPreference), order)
        Log.i("Json", order.serialize())
        CustomProgressDialog.showProgress(requireActivity())
        call.enqueue(object : Callback<OrderResponseDTO> {
            override fun onResponse(call: Call<OrderResponseDTO>, response: Response<OrderResponseDTO>) {
                if (response.code() == 401) {
                    CustomProgressDialog.closeProgress()
                    val alert = DialogAlert(requireActivity())
                    alert.openLoseDialogAlert(getString(R.string.session_expired))
                } else if (response.body() != null) {
                    // The server's id and restaurant are copied onto the order so the order sent
                    // on to the Stripe config carries them.
                    order.id = response.body()!!.id
                    order.restaurant = response.body()!!.restaurant
                    payWithStripe(order)
                } else if (response.code() == ERROR_CODE) {
                    CustomProgressDialog.closeProgress()
                    var message: String
                    try {
                        val error = response.errorBody()!!.string()
                        val errorObject = JSONObject(error)
                        message = errorObject.getString("message")
                        val alert = DialogAlert(requireActivity())
                        alert.openNOKDialogAlert(message)

                    } catch (e: Exception) {
                        // A 400 without a JSON message shows its status text.
                        DialogAlert(requireActivity()).openNOKDialogAlert(response.message())
                    }
                } else {
                    // Any other error closes the progress and shows its status text.
                    CustomProgressDialog.closeProgress()
                    DialogAlert(requireActivity()).openNOKDialogAlert(response.message())
                }
            }

            // A transport failure shows the exception message, or an empty message when there is
            // none.
            override fun onFailure(call: Call<OrderResponseDTO>, t: Throwable) {
                CustomProgressDialog.closeProgress()
                val alert = DialogAlert(requireActivity())
                alert.openNOKDialogAlert(t.message ?: "")
                Log.i("SAVE ORDER", t.message ?: "")
            }
        })
    }

    /**
     * The result arrives asynchronously through the observers set in onViewCreated:
     * showStripeBottomSheet on success, showError on failure.
     */
    fun payWithStripe(order: OrderDTO) {
         cartViewModel.getStripeConfig(order)

    }

    /**
     * Fetches the business's campaign rates. A 401 reports an expired session, a body is stored in
     * campaignRateList, and a failure is only logged, leaving the list unassigned.
     */
    private fun callCampaignRateService() {
        val campaignRateService = RetroConfig.init(requireContext()).create(CampaignRateAPI::class.java)
        val campaignRateCall = campaignRateService.findCampaignRateByIdBusiness(AuthService.basicCredentials(sharedPreference))
        campaignRateCall.enqueue(object : Callback<List<CampaignRateDTO>> {
            override fun onResponse(call: Call<List<CampaignRateDTO>>, response: Response<List<CampaignRateDTO>>) {
                // A 401 comes with no body, so it is let in here too.
                if (response.body() != null || response.code() == 401) {
                    if (response.code() == 401) {
                        val alert = DialogAlert(requireActivity())
                        alert.openLoseDialogAlert(getString(R.string.session_expired))
                    }else{
                        campaignRateList = response.body()!!
                    }
                }
            }

            override fun onFailure(call: Call<List<CampaignRateDTO>>, t: Throwable) {
                Log.i("VOUCHER FAIL", t.message ?: "")
            }
        })
    }

    /**
     * Each pass overwrites the running value, so the result is the amount of the last rate in the
     * list. For rates of 5.0 and 8.0 it returns 8.0; an empty list returns 0.0.
     */
    private fun calcuteCampaignRate(): Double {
        var amount = 0.0
        if (campaignRateList.isNotEmpty()) {
            for (it in campaignRateList) {
                amount = it.amount
            }
        }
        return amount
    }
}

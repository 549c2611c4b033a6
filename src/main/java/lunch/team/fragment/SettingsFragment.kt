/*
 * Shows the signed-in user's settings and offers two actions. Name, email and company are copied
 * from the stored user into the fields on each resume, while the delivery address is fetched once,
 * from onCreate. One link opens a dialog whose text is sent as a support email; the other requests
 * a password reset for the stored username. Each request opens the shared progress dialog before
 * it is queued and closes it in its callbacks, and a 401 answer shows the session-expired alert.
 * sharedPreference is set in onCreate, before any of these steps read it.
 */
package lunch.team.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.BusinessAddressSearchDTO
import lunch.team.dto.BusinessDeliveryAddressDTO
import lunch.team.dto.LoginDTO
import lunch.team.dto.RequestResetPasswordDTO
import lunch.team.dto.settings.EmailDTO
import lunch.team.net.RetroConfig
import lunch.team.net.SettingsAPI
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsFragment : Fragment() {

    private lateinit var sharedPreference: SharedPreferenceDAO

    /**
     * Subject line used for every support email built in sendEmailSupport.
     */
    private var SUBJECT_EMAIL = "Company Subject"

        companion object {
        fun newInstance(): Fragment = SettingsFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreference = SharedPreferenceDAO(activity as Context)

        val user = sharedPreference.getUser()

        // Called from onCreate, before onCreateView has built the view, so the address fields can
        // only be written when the answer arrives; the view checks in the callbacks cover that
        // gap.
        loadSettings(user)
    }

    override fun onResume() {
        super.onResume()

        onLoad()
    }

    fun onLoad(){
        // Listeners are attached again on each resume; setOnClickListener replaces the earlier
        // listener rather than adding a second one.
        onClick()

        var user = sharedPreference.getUser()

        // Refilled from the stored user on every resume, so any edits not stored elsewhere are
        // overwritten.
        requireView().findViewById<EditText>(R.id.et_settings_first_name).setText(user.firstName)
        requireView().findViewById<EditText>(R.id.et_settings_last_name).setText(user.lastName)
        requireView().findViewById<EditText>(R.id.et_settings_email).setText(user.email)
        requireView().findViewById<EditText>(R.id.et_settings_company).setText(user.businessName)

    }

    private fun loadSettings(loginDTO: LoginDTO){
        val retrofit = RetroConfig.init(activity as Context)
        val userApi = retrofit.create(UserAPI::class.java)
        // The address lookup is keyed by the stored username and sent with Basic credentials.
        val call = userApi.addressToDelivery(AuthService.basicCredentials(sharedPreference),
                BusinessAddressSearchDTO(loginDTO.username))

        CustomProgressDialog.showProgress(activity as Activity)
        call.enqueue(object : Callback<List<BusinessDeliveryAddressDTO>>{
            override fun onFailure(call: Call<List<BusinessDeliveryAddressDTO>>, t: Throwable?) {
                // The nullable throwable is checked first; a missing message becomes an empty
                // string. As with a response, nothing is shown once the screen's view is gone.
                if(t != null && view != null) {
                    CustomProgressDialog.closeProgress()
                    DialogAlert(requireActivity()).openDialogAlertCloseRestaurant(t.message ?: "")
                }
            }

            override fun onResponse(call: Call<List<BusinessDeliveryAddressDTO>>, response: Response<List<BusinessDeliveryAddressDTO>>) {
                // An answer that comes after the user has left the screen (its view is gone) is
                // dropped.
                if(response != null && view != null){
                    CustomProgressDialog.closeProgress()
                    if(response.code() == 401){
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                    }else if(response.body() != null) {
                        // Every address writes into the same four fields, so with several
                        // addresses the last one's values remain; an empty list leaves the fields
                        // as they were.
                        for (address in response.body()!!) {
                            // Street and number joined by " - ", e.g. street "Main St" and number
                            // 12 give "Main St - 12".
                            requireView().findViewById<EditText>(R.id.et_settings_address).setText("${address.street} - ${address.streetNo}")
                            requireView().findViewById<EditText>(R.id.et_settings_zip_code).setText(address.postalCode)
                            requireView().findViewById<EditText>(R.id.et_settings_city).setText(address.city)
                            requireView().findViewById<EditText>(R.id.et_settings_country).setText(address.country)
                        }
                    }
                }
            }
        })
    }

    private fun onClick(){

        requireView().findViewById<TextView>(R.id.tv_settings_change_company).setOnClickListener {

            val builder = AlertDialog.Builder(requireContext())
            val layoutView = layoutInflater.inflate(R.layout.alert_company_change,null)
            builder.setView(layoutView)

            // show() returns the dialog, which the send button then dismisses.
            val dialog = builder.show()

            layoutView.findViewById<Button>(R.id.bv_settings_change_company_send).setOnClickListener {

                val message = layoutView.findViewById<TextView>(R.id.et_alert_company_change_message)

                dialog.dismiss()

                val user = sharedPreference.getUser()
                // The stored username is sent as the sender and "first last" as the display name,
                // e.g. "Ana Silva"; the !! throws if the username is null.
                this.sendEmailSupport(message.text.toString(), user.username!!, "${user.firstName} ${user.lastName}")

            }
        }

        requireView().findViewById<TextView>(R.id.tv_settings_reset_password).setOnClickListener {

            val user = sharedPreference.getUser()
            // The reset request goes to the stored username, passed as the email.
            resetPassword(user.username!!)

        }
    }

    private fun resetPassword(email: String){
        val retrofit = RetroConfig.init(activity as Context)
        val userService = retrofit.create(UserAPI::class.java)

        // Unlike the other calls here, this request carries no credentials, only the email wrapped
        // in the request object.
        val call = userService.resetPassword(RequestResetPasswordDTO(email))

        CustomProgressDialog.showProgress(activity as Activity)
        call.enqueue(object  : Callback<Void>{
            override fun onFailure(call: Call<Void>, t: Throwable?) {
                CustomProgressDialog.closeProgress()
                t?.let {
                    DialogAlert(requireActivity()).openDialogAlertCloseRestaurant(t.message ?: "")
                }
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                // The progress dialog is closed before the status code is checked, so it closes on
                // every answer.
                CustomProgressDialog.closeProgress()
                // Any other error shows its status text; only a success shows the reset confirmation.
                if(response.code() == 401){
                    DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                }else if(!response.isSuccessful)
                    DialogAlert(requireActivity()).openDialogAlertCloseRestaurant(response.message())
                else
                    DialogAlert(requireActivity()).openOKDialogAlert(getString(R.string.alert_reset_password))

            }
        })

    }

    private fun sendEmailSupport(body: String, email: String, userName: String){
        val retrofit = RetroConfig.init(activity as Context)
        val settingsAPI = retrofit.create(SettingsAPI::class.java)
        // Named arguments map the username to sender and the full name to from; the subject is
        // always SUBJECT_EMAIL.
        val callEmail = settingsAPI.sendEmail(AuthService.basicCredentials(sharedPreference), EmailDTO(sender = email,from = userName,subject = SUBJECT_EMAIL,body = body))

        CustomProgressDialog.showProgress(activity as Activity)
        callEmail.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable?) {
                CustomProgressDialog.closeProgress()
                // A null throwable only closes the progress dialog and shows no alert.
                if(t != null)
                    DialogAlert(requireActivity()).openDialogAlertCloseRestaurant(t.message ?: "")
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if(response != null){
                    CustomProgressDialog.closeProgress()
                    // Only a success shows the confirmation; a 401 ends the session and any other
                    // error shows its status text.
                    if(response.code() == 401)
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                    else if(!response.isSuccessful)
                        DialogAlert(requireActivity()).openDialogAlertCloseRestaurant(response.message())
                    else
                        DialogAlert(requireActivity()).openOKDialogAlert(getString(R.string.alert_change_company))
                }
            }
        })
    }
}// Required empty public constructor

/*
 * Shows a screen with two tappable rows that fetch the current terms and conditions or privacy
 * policy from the user API with the stored basic credentials. Each tap opens a progress dialog,
 * enqueues the request and, in the handled outcomes, closes the dialog before showing a result or
 * error alert. A successful response only gives a path, so the text at that path is read on a
 * background thread and then shown on the UI thread. The preference DAO is created in onCreateView
 * and read by the click handlers that onResume binds, so that order must hold.
 */
package lunch.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import java.net.URL
import lunch.team.R
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.PrivacyPolicyDTO
import lunch.team.dto.TermsConditionsDTO
import lunch.team.net.RetroConfig
import lunch.team.net.UserAPI
import lunch.team.net.security.AuthService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback

class GdprFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: SharedPreferenceDAO

    companion object {
        fun newInstance(): Fragment {
            return GdprFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        sharedPreference = SharedPreferenceDAO(context)
        return inflater.inflate(R.layout.fragment_gdpr_info, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; setOnClickListener replaces the earlier listener, so repeated
        // resumes do not stack handlers.
        onLoad()
    }

    fun onLoad() {
        // The non-null assertion holds only after onCreateView has returned a view, which is the
        // case by onResume.
        view!!.findViewById<LinearLayout>(R.id.term_and_conditions).setOnClickListener {
            callServiceTermConditions()
        }
        view!!.findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener {
            callServicePrivacyPolicy()
        }
    }

    private fun callServiceTermConditions() {
        // A new call is built per tap, so the credentials are read from preferences at tap time,
        // not at view creation.
        val call = RetroConfig.init(context).create(UserAPI::class.java).currentVersionTermsConditions(AuthService.basicCredentials(sharedPreference))

        // Throws if the fragment is no longer attached to an activity when the row is tapped.
        var progress = CustomProgressDialog.showProgress(activity!!)

        call.enqueue(object : Callback<TermsConditionsDTO> {
            override fun onFailure(call: Call<TermsConditionsDTO>?, t: Throwable?) {
                CustomProgressDialog.closeProgress(progress)
                // A missing throwable or message gives an empty alert text.
                DialogAlert(requireActivity()).openNOKDialogAlert(t?.message ?: "")
            }

            override fun onResponse(call: Call<TermsConditionsDTO>?, response: retrofit2.Response<TermsConditionsDTO>?) {
                response?.let {
                    when (response.code()) {
                        // Checked before the body, so an expired session shows the session-lost
                        // alert even when a body is present.
                        401 -> {
                            CustomProgressDialog.closeProgress(progress)
                            DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                        }
                        // Any other error has no body to fetch from; its status text is shown.
                        else -> if (response.body() == null) {
                            CustomProgressDialog.closeProgress(progress)
                            DialogAlert(requireActivity()).openNOKDialogAlert(response.message())
                        } else doAsync {
                            // The response only carries the document's location; its text is fetched separately
                            val infoText = URL(response.body()!!.path).readText()

                            // Closing the progress and opening the alert touch views, so both must
                            // run back on the UI thread.
                            uiThread {
                                CustomProgressDialog.closeProgress(progress)
                                DialogAlert(requireActivity()).openOKDialogAlertText(infoText)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Same flow as the terms request, with an if/else chain in place of when and the
     * PrivacyPolicyDTO path as the source.
     */
    private fun callServicePrivacyPolicy() {
        val call = RetroConfig.init(context).create(UserAPI::class.java).currentPrivacyPolicy(AuthService.basicCredentials(sharedPreference))

        var progress = CustomProgressDialog.showProgress(activity!!)

        call.enqueue(object : Callback<PrivacyPolicyDTO> {
            override fun onFailure(call: Call<PrivacyPolicyDTO>?, t: Throwable?) {
                CustomProgressDialog.closeProgress(progress)
                DialogAlert(requireActivity()).openNOKDialogAlert(t?.message ?: "")
            }

            override fun onResponse(call: Call<PrivacyPolicyDTO>?, response: retrofit2.Response<PrivacyPolicyDTO>?) {
                response?.let {
                    // As for the terms: a 401 ends the session, any other error shows its status text.
                    if (response.code() == 401) {
                        CustomProgressDialog.closeProgress(progress)
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                    } else if (response.body() == null) {
                        CustomProgressDialog.closeProgress(progress)
                        DialogAlert(requireActivity()).openNOKDialogAlert(response.message())
                    } else doAsync {
                        // The body is known non-null here because the previous branch handled the
                        // null case.
                        val infoText = URL(response.body()!!.path).readText()

                        uiThread {
                            CustomProgressDialog.closeProgress(progress)
                            DialogAlert(requireActivity()).openOKDialogAlertText(infoText)
                        }
                    }
                }
            }
        })
    }
}

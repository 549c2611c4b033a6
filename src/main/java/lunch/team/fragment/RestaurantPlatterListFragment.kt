/*
 * Lists the platters of the signed-in user's business and opens the chosen one. On every resume,
 * onLoad asks the server for the business's entries using the stored user and Basic credentials,
 * fills the ListView, and wires a tap handler. A tap saves the picked entry to shared preferences
 * and swaps in a PlatterFragment on the back stack. sharedPreference is set in onCreate and must
 * exist before onResume triggers the load.
 */
package lunch.team.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import lunch.team.R
import lunch.team.adapter.RestaurantPlatterListAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.menu.BusinessDTO
import lunch.team.net.RestaurantAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RestaurantPlatterListFragment : Fragment() {

    private lateinit var sharedPreference: SharedPreferenceDAO

    /**
     * Last list received; the tap handler indexes it by position, so it must stay the same list
     * given to the adapter, which is why both are set from the same body.
     */
    private var listBusiness = listOf<BusinessDTO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lateinit: it must be set here, because onLoad reads the user and credentials from it and
        // would throw if run first.
        sharedPreference = SharedPreferenceDAO(activity as Context)
    }

    companion object {
        fun newInstance(): Fragment = RestaurantPlatterListFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_platter_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, including when the user comes back from the platter screen
        // through the back stack.
        onLoad()
    }


    fun onLoad(){
        val retrofit = RetroConfig.init(activity as Context)
        val restaurantAPI = retrofit.create(RestaurantAPI::class.java)

        // The !! throws a NullPointerException before any request if the stored user has no
        // business id.
        val idBusiness = sharedPreference.getUser().idBusiness!!

        val callRestaurant = restaurantAPI.findRestaurantPlatterByBusiness(AuthService.basicCredentials(sharedPreference),idBusiness)

        // Opened before the call is queued and closed in both callbacks.
        CustomProgressDialog.showProgress(requireActivity())
        callRestaurant.enqueue(object : Callback<List<BusinessDTO>> {
            override fun onResponse(call: Call<List<BusinessDTO>>, response: Response<List<BusinessDTO>>) {

                response?.let{
                    CustomProgressDialog.closeProgress()
                    // The user may have left the screen before the answer came: nothing to draw.
                    if (view == null) return
                    // A 401 shows the session-expired alert; any other code with a body fills the
                    // list, and an error whose body is null changes nothing on screen.
                    if(response.code() == 401){
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                    }else {
                        response.body()?.let{
                            listBusiness = response.body()!!
                            requireView().findViewById<ListView>(R.id.lvRestaurant).adapter = RestaurantPlatterListAdapter(requireContext(),listBusiness)

                            requireView().findViewById<ListView>(R.id.lvRestaurant).setOnItemClickListener { parent, view, position, id ->

                                val fragment = PlatterFragment.newInstance()
                                var bundle = Bundle()
                                // The chosen entry is passed on through shared preferences; the
                                // bundle attached as arguments carries nothing.
                                sharedPreference.setRestaurantDTO(listBusiness[position])
                                fragment.arguments = bundle
                                // Adding to the back stack lets Back return to this list, which
                                // reloads it in onResume.
                                fragmentManager!!.beginTransaction().replace(R.id.content_frame, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit()

                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<BusinessDTO>>, t: Throwable) {
                CustomProgressDialog.closeProgress()
                // Logs the failure text, or an empty string if the throwable has no message.
                Log.i("REORDER FAIL", t.message ?: "")
                if (view != null) DialogAlert(requireActivity()).openNOKDialogAlert(t.message ?: "")
            }
        })

    }


}// Required empty public constructor

/*
 * Lists the restaurants of the signed-in user's business and opens RestaurantFragment for the one
 * tapped. onCreate prepares the preference store and presenter, and each onResume calls onLoad.
 * onLoad requests the restaurants with the stored credentials and business id, showing a progress
 * dialog until the answer comes. On success the list feeds a RestaurantListAdapter and a click
 * listener. The listener stores the chosen restaurant in shared preferences, and
 * RestaurantFragment reads it back in its own onResume.
 */
package lunch.team.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import android.widget.ListView
import lunch.team.R
import lunch.team.adapter.RestaurantListAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.menu.BusinessDTO
import lunch.team.net.RestaurantAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.presenter.MainPresenter
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RestaurantListFragment : Fragment() {

    lateinit var mainPresenter: MainPresenter
    private lateinit var sharedPreference: SharedPreferenceDAO
    /**
     * The last list received; the click listener indexes it by row position, so it must stay the
     * same list the adapter was built from.
     */
    private var listBusiness: List<BusinessDTO> = arrayListOf()

    companion object {
        fun newInstance(): Fragment {
            return RestaurantListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreference = SharedPreferenceDAO((activity as Context))

        mainPresenter = MainPresenter(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restaurant_platter_list, container, false)
    }

    override fun onResume() {
        super.onResume()

        onLoad()
        mainPresenter.drawItemSelected(ButtonNavigationEnum.RESTAURANT)
    }

    /**
     * Runs on every resume, so returning from a restaurant's menu reloads the list.
     */
    fun onLoad()  {
        val retrofit = RetroConfig.init(activity as Context)
        val api = retrofit.create(RestaurantAPI::class.java)
        val idBusiness = sharedPreference.user.idBusiness
        val call = api.findRestaurantByBusiness(AuthService.basicCredentials(sharedPreference), idBusiness, false)

        CustomProgressDialog.showProgress(activity as Activity)

        call.enqueue(object : Callback<List<BusinessDTO>> {
            override fun onResponse(call: Call<List<BusinessDTO>>?, response: Response<List<BusinessDTO>>?) {
                response?.let {
                    CustomProgressDialog.closeProgress()
                    // The user may have left the screen before the answer came: nothing to draw.
                    if (view == null) return

                    // A 401 shows the session-expired dialog. Any other code with a null body
                    // draws nothing and leaves the list as it was.
                    if (response.code() == 401) {
                        DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                        return
                    } else {
                        response.body()?.let {
                            listBusiness = response.body()!!
                            view!!.findViewById<ListView>(R.id.lvRestaurant).adapter = RestaurantListAdapter(requireContext(), listBusiness)
                            view!!.findViewById<ListView>(R.id.lvRestaurant).setOnItemClickListener { adapterView, view, i, l ->

                                val fragment = RestaurantFragment.newInstance()
                                val bundle = Bundle()

                                // The restaurant reaches the next screen through shared
                                // preferences, not through the bundle, which stays empty.
                                sharedPreference.restaurantDTO = listBusiness[i]

                                fragment.arguments = bundle

                                // The list is replaced inside content_frame and the change is put
                                // on the back stack, so Back returns here and onResume loads the
                                // list again.
                                fragmentManager!!
                                    .beginTransaction()
                                    .replace(R.id.content_frame, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null)
                                    .commit()
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<BusinessDTO>>?, t: Throwable?) {
                CustomProgressDialog.closeProgress()
                Log.i("REORDER FAIL", t!!.message.orEmpty())
                // Unlike the success path, a failure also shows an error dialog, but only while
                // the view still exists; a missing message gives an empty text.
                if (view != null) DialogAlert(requireActivity()).openNOKDialogAlert(t.message ?: "")
            }
        })

    }

}

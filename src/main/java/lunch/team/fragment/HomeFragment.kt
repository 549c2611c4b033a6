/*
 * Shows the restaurants of the user's business on the home screen and opens a restaurant's screen
 * when one is tapped. On every resume, onLoad sends an authenticated request for the restaurants
 * of the business id kept in SharedPreferenceDAO, with a progress dialog open until the answer or
 * the failure arrives. A body is kept in businessDTO and handed to init, which fills the
 * RecyclerView, while a 401 opens the session-expired alert instead. Tapping an item stores that
 * restaurant in SharedPreferenceDAO before RestaurantFragment is swapped in, so the shared
 * preferences carry the choice from this screen to the next.
 */
package lunch.team.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lunch.team.R
import lunch.team.adapter.HomeListAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.menu.BusinessDTO
import lunch.team.net.RestaurantAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.presenter.MainPresenter
import lunch.team.service.CartService
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }

    /**
     * Assigned only once a response carries a body; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var businessDTO: List<BusinessDTO>
    private var cartService: CartService? = null
    private lateinit var sharedPreference: SharedPreferenceDAO
    lateinit var mainPresenter: MainPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cartService = CartService(activity)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreferenceDAO(context)
        // Built here so both exist before onResume, where onLoad and drawItemSelected use them.
        mainPresenter = MainPresenter(requireActivity())
        sharedPreference.present("LOGIN")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means coming back here with Back fetches the list again.
        onLoad()
        mainPresenter.drawItemSelected(ButtonNavigationEnum.HOME)
    }

    fun onLoad() {
        val retrofit = RetroConfig.init(activity).create(RestaurantAPI::class.java)
        val idBusiness = sharedPreference.user.idBusiness
        val callWSResponse = AuthService.basicCredentials(sharedPreference).let {
            retrofit.findRestaurantByBusiness(it, idBusiness, true)
        }
        val customDialog = CustomProgressDialog.showProgress(activity)

        callWSResponse.enqueue(object : Callback<List<BusinessDTO>> {

            override fun onResponse(
                call: Call<List<BusinessDTO>>?,
                response: Response<List<BusinessDTO>>
            ) {
                // Closed first so the dialog goes away whatever the outcome; a non-401 answer with
                // no body shows nothing else.
                CustomProgressDialog.closeProgress(customDialog)
                if (response.code() == 401) {
                    DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                } else if (response.body() != null) {
                    businessDTO = response.body()!!
                    init(businessDTO)
                }
            }

            override fun onFailure(call: Call<List<BusinessDTO>>?, t: Throwable?) {
                CustomProgressDialog.closeProgress(customDialog)
                DialogAlert(requireActivity()).openNOKDialogAlert(t!!.message ?: "")
                Log.i("Business", t.message ?: "")
            }
        })
    }

    fun init(businessDTO: List<BusinessDTO>) {

        //retorno da listagem de todos os restaurantes para a Home
        view!!.findViewById<RecyclerView>(R.id.rlvHome).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // The click hands over the tapped item. Storing it before the transaction commits lets the
        // next screen read it, and addToBackStack lets Back return here.
        view!!.findViewById<RecyclerView>(R.id.rlvHome).adapter = HomeListAdapter(requireContext(),businessDTO ){
            val restaurantFragment = RestaurantFragment.newInstance()
            sharedPreference.setRestaurantDTO(it)
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.content_frame, restaurantFragment)
                .addToBackStack(null)
                .commit()
        }
    }
}

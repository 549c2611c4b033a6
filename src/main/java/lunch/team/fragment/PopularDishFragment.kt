/*
 * Shows the current business's popular dishes in a vertical list, reloading them from the server
 * each time the screen resumes. onCreate builds the preference store and presenter that onResume
 * and onLoad rely on. onLoad reads the stored user and credentials, shows a progress dialog and
 * queues an asynchronous Retrofit call. The callback closes the dialog, then either opens the
 * session-expired dialog on a 401 or hands the response's dish list to init, which binds a new
 * adapter to the RecyclerView.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lunch.team.R
import lunch.team.adapter.PopularDishListAdapter
import lunch.team.dao.SharedPreferenceDAO
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.menu.MenuDTO
import lunch.team.dto.menu.PopularDishProductDTO
import lunch.team.net.MenuAPI
import lunch.team.net.RetroConfig
import lunch.team.net.security.AuthService
import lunch.team.presenter.MainPresenter
import lunch.team.util.CustomProgressDialog
import lunch.team.util.DialogAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class PopularDishFragment : Fragment() {
    /**
     * Last successful response; this private field is written only in onResponse.
     */
    private lateinit var menuDTO: MenuDTO
    private lateinit var sharedPreference: SharedPreferenceDAO
    lateinit var mainPresenter: MainPresenter

    companion object {
        fun newInstance(): Fragment = PopularDishFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_popular_dish, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here rather than at construction because the fragment has no activity until it is
        // attached.
        sharedPreference = SharedPreferenceDAO(activity as Context)
        mainPresenter = MainPresenter(requireActivity())
    }

    /**
     * Runs on every return to the screen, so the dishes are fetched again each time, and the
     * POPULAR_DISH item goes to the presenter right after the request is queued, without waiting
     * for the reply.
     */
    override fun onResume() {
        super.onResume()
        onLoad()
        mainPresenter.drawItemSelected(ButtonNavigationEnum.POPULAR_DISH)
    }

    fun onLoad() {
        val menuAPI = RetroConfig.init(activity as Context).create(MenuAPI::class.java)
        // Precondition: a stored user with a business id, or the !! in the call below throws
        // before any request is sent.
        val idBusiness = sharedPreference.getUser()?.idBusiness?.toLong()
        val basicToken = AuthService.basicCredentials(sharedPreference)
        val getMenuDatas = menuAPI.findPopularDishByIdBusiness(basicToken, idBusiness!!)
        // Shown only after the call object is built, so a throw above leaves no dialog open; both
        // callbacks close it.
        CustomProgressDialog.showProgress(activity as Activity)

        getMenuDatas.enqueue(object : Callback<MenuDTO> {
            override fun onFailure(call: Call<MenuDTO>, t: Throwable) {
                CustomProgressDialog.closeProgress()
                Log.i("POPULAR_DISH FAIL", t.message ?: "")
            }

            override fun onResponse(call: Call<MenuDTO>, response: Response<MenuDTO>) {
                CustomProgressDialog.closeProgress()
                // The user may have left the screen before the answer came: nothing to draw.
                if (view == null) return
                // A 401 leaves the list as it was and only opens the session-expired dialog.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    DialogAlert(requireActivity()).openLoseDialogAlert(getString(R.string.session_expired))
                } else if (response.body() != null) {
                    menuDTO = response.body()!!
                    // Requires popularDishDelivery in the body; a null there throws inside the
                    // callback.
                    init(menuDTO.popularDishDelivery!!)
                }

            }
        })
    }

    private fun init(popularDish: List<PopularDishProductDTO>) {
        // Each load replaces both the layout manager and the adapter, so the list shows only the
        // latest response.
        requireView().findViewById<RecyclerView>(R.id.rlvPopularDish).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rlvPopularDish).adapter = PopularDishListAdapter(requireContext(), popularDish, { })
    }

}

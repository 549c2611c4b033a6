/*
 * Hosts the auth navigation flow. It wires the toolbar to the NavController and routes
 * password-creation or password-reset deep links to the createNewPassword screen. It also turns
 * the view model's uiState into a loading dialog or an error alert. The NavController must be
 * initialized before the intent is checked, because that check may navigate.
 */
package lunch.team.features.auth.presentation

import android.os.Bundle
import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import lunch.team.R
import lunch.team.databinding.ActivityAuthBinding
import lunch.team.fragment.alert.DialogAlert
import lunch.team.util.CustomProgressDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : AppCompatActivity() {
    lateinit var binding: ActivityAuthBinding
    /**
     * Lazily resolved from Koin, so the view model is first created when uiState is observed.
     */
    private val vm : AuthViewModel by viewModel()
    private lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned only in showLoading, so a Dismiss state relies on an earlier Show.
     */
    private lateinit var dialog : ProgressDialog
    private lateinit var dialogError : DialogAlert

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inicializar navController e appBarConfiguration
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // With no openable layout there is no drawer, and the fallback returns false, so Up at the
        // top level does not leave the activity.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbarAuth.setupWithNavController(navController, appBarConfiguration)

        dialogError = DialogAlert(this)

        verifyChangePasswordIntent()

        // Arriving at popUpFragment discards the back stack saved under its id.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.popUpFragment) {
                navController.clearBackStack(R.id.popUpFragment)
            }
        }
        // Replaces the Up handler installed by setupWithNavController. From popUpFragment, Up goes
        // to the email fragment through an action instead of popping.
        binding.toolbarAuth.setNavigationOnClickListener {
            if (navController.currentDestination?.id == R.id.popUpFragment) {
                navController.navigate(R.id.toEmailFragment)
            }
            else{
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }

        vm.uiState.observe(this) { state ->
            when (state) {
                UiState.Show -> showLoading()
                UiState.Dismiss -> dismissLoading()
                UiState.Error -> showDialogError()
                else -> {}
            }
        }
    }



    private fun verifyChangePasswordIntent() {
        val data = intent?.data
        val path = data?.path

        var token: String? = null
        var title: String? = null

        // The changePassword check runs first and is case-sensitive. A path like
        // /changePassword?token=abc yields the token abc.
        if (path != null && path.contains("changePassword")) {
            token = data.getQueryParameter("token")
            title = "Create your password"
        }

        else if (path != null && path.contains("ResetPassword")) {
            // The token is the last path segment, so /ResetPassword/abc123 gives abc123. A
            // trailing slash gives an empty, non-null token, which still navigates.
            token = path.substring(path.lastIndexOf('/') + 1)
            title = "Please reset your password"
        }

        // If neither path matches, both stay null and the start destination is kept.
        if (token != null && title != null) {
            val bundle = Bundle().apply {
                putString("token", token)
                putString("title", title)
            }
            navController.navigate(R.id.createNewPassword, bundle)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the controller has nothing to pop, the default activity handling decides.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun showLoading() {
        dialog = CustomProgressDialog.showProgress(this)
    }

    private fun dismissLoading() {
        CustomProgressDialog.closeProgress(dialog)
    }

    private fun showDialogError() {
        // The same fixed message is shown for every Error state.
        dialogError.openDialogError("Internal error, please contact us")
    }
}

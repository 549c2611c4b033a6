/*
 * Runs the e-mail step of sign-in. The Next button checks the typed address locally and, if it
 * passes, hands it to the activity-scoped AuthViewModel. The view model's preLoginState then
 * decides which screen follows. Each emitted state first copies the field's text into vm.email, so
 * later screens can read it, and then leads to the password step, an invalid-address pop-up or the
 * terms step. A separate link opens the privacy policy in a Custom Tab.
 */
package lunch.team.features.auth.presentation.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import lunch.team.R
import lunch.team.databinding.FragmentEmailBinding
import lunch.team.features.auth.presentation.AuthViewModel
import lunch.team.features.auth.presentation.PreLoginState
import lunch.team.fragment.alert.DialogAlert
import lunch.team.util.hideKeyboard
import lunch.team.util.isValidEmail
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmailFragment : Fragment() {

    lateinit var binding: FragmentEmailBinding
    /**
     * Created in onViewCreated, so it can only be used once the view exists.
     */
    private lateinit var dialogError: DialogAlert
    /**
     * sharedViewModel ties the instance to the host activity, so PasswordFragment works with the
     * same object and the same email.
     */
    private val vm: AuthViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogError = DialogAlert(requireContext())

        binding.buttonNext.setOnClickListener() {
            // A malformed address never reaches the view model; the user only sees an error
            // dialog.
            if (binding.edLoginEmail.text.toString().isValidEmail()) {
                requireActivity().hideKeyboard()
                vm.preLogin(binding.edLoginEmail.text.toString())
            } else {
                dialogError.openDialogError("Invalid E-mail")
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed even
        // while the fragment stays in the back stack.
        vm.preLoginState.observe(viewLifecycleOwner){
            // Written before the branch runs, so every emitted state, including the ignored ones,
            // updates the shared email.
            vm.email = binding.edLoginEmail.text.toString()
            when(it){
                PreLoginState.Password -> {
                    navigateToPassword()
                }
                PreLoginState.InvalidEmail -> {
                    navigateToInvalidEmail()
                }
                PreLoginState.SignUp -> {
                    navigateToTerms()
                }
                else ->{}
            }
        }

        binding.textViewPolicy.setOnClickListener() {
            // Built anew on each tap with default options.
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(
                requireContext(),
                Uri.parse("https://www.iubenda.com/privacy-policy/POLICY_ID")
            )
        }
    }

    private fun navigateToPassword() {
        with(findNavController()){
            navigate(R.id.toPasswordFragment)
        }
    }

    private fun navigateToInvalidEmail() {
        // The pop-up destination receives its texts under the "title" and "message" keys.
        val bundle = Bundle().apply {
            putString("title", resources.getString(R.string.alert_oh_no))
            putString("message", resources.getString(R.string.alert_invalid_email))
        }
        with(findNavController()){
            navigate(R.id.toPopUpFragment, bundle)
        }
    }

    private fun navigateToTerms() {
        with(findNavController()){
            navigate(R.id.toTermsFragment)
        }
    }
}

/*
 * Collects first name, last name and the mailing choice, writes them into the AuthViewModel shared
 * through Koin, and calls register. It then watches signUpState. On Success it opens PopUpFragment
 * with the sign-up e-mail title and message; any other state does nothing here.
 */
package lunch.team.features.auth.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import lunch.team.R
import lunch.team.databinding.FragmentPersonalDataBinding
import lunch.team.features.auth.presentation.AuthViewModel
import lunch.team.features.auth.presentation.SignUpState
import lunch.team.util.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Last sign-up step: sends the names and the mailing choice with the e-mail and business already
 * held by the shared view model.
 */
class PersonalDataFragment : Fragment() {

    /**
     * lateinit: assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentPersonalDataBinding
    private val vm: AuthViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonRegister.setOnClickListener {
            requireActivity().hideKeyboard()
            // All three values are set before register() so the call sees the current input. The
            // texts are taken as typed, with no trimming or empty check here.
            vm.firstName = binding.editTextFirstName.text.toString()
            vm.lastName = binding.editTextLastName.text.toString()
            vm.mailling = binding.checkBoxMailing.isChecked
            vm.register()
        }

        // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed;
        // only Success navigates.
        vm.signUpState.observe(viewLifecycleOwner) {
            if (it == SignUpState.Success) {
                navigateToEmailSent()
            }
        }
    }

    private fun navigateToEmailSent() {
        // The backend mails a link for creating the password.
        val bundle = Bundle().apply {
            // PopUpFragment reads these two keys as its title and message.
            putString("title", resources.getString(R.string.alert_email_sent_title))
            putString("message", resources.getString(R.string.alert_email_sent_message_sign_up))
        }
        findNavController().navigate(R.id.toPopUpFragment, bundle)
    }
}

/*
 * Runs the password step of sign-in. It pre-fills the address that EmailFragment stored in the
 * shared AuthViewModel, sends the typed password to vm.login and can ask the view model for a
 * password reset. Two observed states decide the outcome. On passwordState, Login starts
 * MainActivity and closes the current activity, while Error shows an error dialog. On
 * resetPasswordState, Success opens a pop-up saying the e-mail was sent. All other values of
 * either state are ignored.
 */
package lunch.team.features.auth.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import lunch.team.MainActivity
import lunch.team.R
import lunch.team.databinding.FragmentPasswordBinding
import lunch.team.features.auth.presentation.AuthViewModel
import lunch.team.features.auth.presentation.PasswordState
import lunch.team.features.auth.presentation.ResetPasswordState
import lunch.team.fragment.alert.DialogAlert
import org.jetbrains.anko.intentFor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordFragment : Fragment() {

    lateinit var binding: FragmentPasswordBinding
    lateinit var dialogAlert: DialogAlert
    /**
     * The same activity-scoped instance as in EmailFragment, which is where email gets written.
     */
    private val vm: AuthViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogAlert = DialogAlert(requireContext())
        // Relies on EmailFragment having set vm.email in its observer just before it navigated
        // here.
        binding.edLoginEmail.setText(vm.email)
        binding.buttonLogin.setOnClickListener() {
            // The password is passed as typed, with no local check.
            vm.login(binding.edLoginPassword.text.toString())
        }
        binding.textViewResetPassword.setOnClickListener(){
            vm.resetPassword()
        }

        vm.passwordState.observe(viewLifecycleOwner){
            when(it){
                PasswordState.Login ->{
                    // Starts MainActivity in a new task, then finishes this activity so that Back
                    // cannot return to the login screens.
                    startActivity(requireActivity().intentFor<MainActivity>().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    requireActivity().finish()
                }
                PasswordState.Error ->{
                    // A fresh dialog is built for each failed login.
                    DialogAlert(requireContext()).openDialogError(resources.getString(R.string.error_incorrect_login))
                }
                else ->{}
            }
        }

        vm.resetPasswordState.observe(viewLifecycleOwner){
            when(it){
                // Only Success navigates; other reset states show nothing on this screen.
                ResetPasswordState.Success ->{
                    navigateToEmailSent()
                }
                else ->{}
            }
        }
    }

    private fun navigateToEmailSent(){
        val bundle = Bundle().apply {
            putString("title", resources.getString(R.string.alert_email_sent_title))
            putString("message", resources.getString(R.string.alert_email_sent_message_forget))
        }
        with(findNavController()){
            navigate(R.id.toPopUpFragment,bundle)
        }
    }

}

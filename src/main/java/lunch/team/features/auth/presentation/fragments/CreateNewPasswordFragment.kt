/*
 * Lets the user set a new password with a token passed in the fragment arguments, then opens
 * MainActivity once the shared AuthViewModel reports success. Without a "token" argument the host
 * activity is finished. The optional "title" argument replaces the heading. The next button checks
 * that both fields match and that the password has at least six characters, then calls
 * createNewPassword. Otherwise it opens an error dialog. Typing shows a live strength label, and
 * the back button navigates to the email screen.
 */
package lunch.team.features.auth.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import lunch.team.MainActivity
import lunch.team.R
import lunch.team.databinding.FragmentCreateNewPasswordBinding
import lunch.team.features.auth.presentation.AuthViewModel
import lunch.team.features.auth.presentation.CreateNewPasswordState
import lunch.team.fragment.alert.DialogAlert
import lunch.team.util.comparePassword
import org.jetbrains.anko.intentFor
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CreateNewPasswordFragment : Fragment() {
    /**
     * Koin's getSharedViewModel scopes this to the activity, so it shares state with the other
     * auth screens. Being lazy, it is resolved on first use, after the fragment is attached.
     */
    private val vm: AuthViewModel by lazy { getSharedViewModel() }

    private lateinit var binding: FragmentCreateNewPasswordBinding
    private lateinit var dialogError: DialogAlert

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it needs a context, which only exists once the fragment is attached.
        dialogError = DialogAlert(requireContext())

        val token = arguments?.getString("token")
        val title = arguments?.getString("title")

        if (title != null) binding.textViewTitle.text =  title

        // The click listener is installed only when a token exists. The watcher, observer and back
        // callback below are registered either way.
        if (token != null) {

            binding.buttonNext.setOnClickListener {
                val password = binding.editTextPassword.text.toString()
                val confirmPassword = binding.editTextConfirmPassword.text.toString()

                if (password.comparePassword(confirmPassword)) {
                    // Counts the raw field text, so "abc12" (5) is rejected and "abc123" (6)
                    // passes.
                    if (binding.editTextPassword.text.count() >= 6) {
                        vm.createNewPassword(binding.editTextPassword.text.toString(), token)
                    } else {
                        dialogError.openDialogError("You password must be at least 6 characters")
                    }
                }
                else dialogError.openDialogError("You password and confirmation password do not match")
            }
        } else requireActivity().finish()

        binding.editTextPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val password = s.toString()
                // Empty input skips the update, so the label is left unchanged.
                if (password.isNotEmpty()) {
                    passwordStrength(password).apply {
                        binding.textViewPasswordStrong.visibility = View.VISIBLE
                        binding.textViewPasswordStrong.text = text
                        binding.textViewPasswordStrong.setTextColor(ContextCompat.getColor(requireContext(),color))
                    }
                }
            }
        })

        // Bound to the view lifecycle. On Success it starts MainActivity in a new task and
        // finishes this activity, so back cannot return here.
        vm.createNewPasswordState.observe(viewLifecycleOwner, Observer { state ->
            if (state == CreateNewPasswordState.Success) {
                startActivity(requireActivity().intentFor<MainActivity>()
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                requireActivity().finish()
            }
        })

        // Enabled from the start and removed with the view. It overrides default back handling
        // with a navigation to the email screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.toEmailFragment)
            }
        })
    }

    /**
     * Scores by how many classes appear: lowercase, uppercase, digit and the listed symbols. Five
     * or fewer characters is always Weak. Otherwise 1 class is Weak, 2 is Good and 3 or 4 is
     * Strong. For example, "abcdef" is Weak, "abc123" is Good and "Abc123" is Strong. Zero
     * classes, as with "______", falls to else and is Weak.
     */
    private fun passwordStrength(input: String): PasswordStrength {
        val length = input.length
        var lowalpha = false
        var upalpha = false
        var num = false
        var spl = false
        // Only these twelve symbols count as special. '_' or '.' add nothing to the score.
        val splString = hashSetOf('!', '@', '#', '$', '%', '^', '&', '*', '(', ')', '-', '+')

        // Each scan stops at the first matching character.
        for (i in input) if (Character.isLowerCase(i)) {
            lowalpha = true
            break
        }

        for (i in input) if (Character.isUpperCase(i)) {
            upalpha = true
            break
        }

        for (i in input) if (Character.isDigit(i)) {
            num = true
            break
        }

        for (i in input) if (splString.contains(i)) {
            spl = true
            break
        }

        // Number of character classes present in the input
        var counter = if (lowalpha) 1 else 0
        if (upalpha) counter += 1
        if (num) counter += 1
        if (spl) counter += 1

        return if (length <= 5) {
            PasswordStrength("Password is Weak", R.color.colorAlertNo, length)
        } else {
            when(counter) {
                1 -> PasswordStrength("Password is Weak", R.color.colorAlertNo, length)
                2 -> PasswordStrength("Password is Good", R.color.colorYellow, length)
                3 , 4 -> PasswordStrength("Password is Strong", R.color.colorGreen, length)
                else -> PasswordStrength("Password is Weak", R.color.colorAlertNo, length)
            }
        }
    }

    /**
     * Carries the label text and a color resource id for the watcher, along with the input length.
     */
    data class PasswordStrength(val text: String, val color: Int, val length: Int)
}

/*
 * Shown by PersonalDataFragment after a successful sign-up, which puts both keys into the
 * arguments Bundle. The close icon moves on along a navigation action instead of popping the back
 * stack.
 */
package lunch.team.features.auth.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import lunch.team.R
import lunch.team.databinding.FragmentPopupBinding

/**
 * Shows the "title" and "message" arguments; closing it returns to the e-mail screen.
 */
class PopUpFragment : Fragment() {

    lateinit var binding: FragmentPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or a missing key, getString yields null and the TextView shows empty
        // text.
        binding.textViewTitle.text = arguments?.getString("title")
        binding.textViewMessage.text = arguments?.getString("message")

        binding.imageViewClosex.setOnClickListener {
            // navigate, not popBackStack: it follows the toEmailFragment action from here.
            findNavController().navigate(R.id.toEmailFragment)
        }
    }
}

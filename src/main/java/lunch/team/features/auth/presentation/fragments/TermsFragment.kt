package lunch.team.features.auth.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import lunch.team.R
import lunch.team.databinding.FragmentTermsBinding
import lunch.team.features.auth.presentation.AuthViewModel
import lunch.team.features.auth.presentation.TermsState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First sign-up step: shows the current terms and goes on to the business choice once they are
 * accepted.
 */
class TermsFragment : Fragment() {

    lateinit var binding: FragmentTermsBinding
    private val vm: AuthViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next stays disabled until the terms are ticked.
        binding.buttonNext.isEnabled = binding.checkBoxTerms.isChecked
        binding.checkBoxTerms.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonNext.isEnabled = isChecked
        }
        binding.buttonNext.setOnClickListener {
            findNavController().navigate(R.id.toBusinessFragment)
        }

        // The terms document is HTML, as on the GDPR screen.
        vm.termsState.observe(viewLifecycleOwner) {
            when (it) {
                is TermsState.Terms -> binding.editTextTerms.setText(
                    HtmlCompat.fromHtml(it.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                TermsState.Error -> {}
            }
        }
        vm.getTerms()
    }
}

/*
 * Screen where the user picks their business before going on to personal data. When the view is
 * created, it asks the shared view model to load businesses for the domain, and it installs a new
 * adapter over the list when the list arrives. The Next button stores the chosen business id on
 * the view model and navigates onward. If nothing is chosen, it shows an error dialog instead.
 */
package lunch.team.features.auth.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import lunch.team.R
import lunch.team.databinding.FragmentCompanyBinding
import lunch.team.features.auth.presentation.AuthViewModel
import lunch.team.features.auth.presentation.BusinessState
import lunch.team.features.auth.presentation.adapter.BusinessAdapter
import lunch.team.fragment.alert.DialogAlert

class BusinessFragment : Fragment() {

    lateinit var binding: FragmentCompanyBinding
    /**
     * Shared across the activity's screens, so idBusiness set here can still be read after
     * navigating.
     */
    private val vm: AuthViewModel by sharedViewModel()
    lateinit var adapter: BusinessAdapter
    private lateinit var dialogError: DialogAlert

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogError = DialogAlert(requireContext())

        vm.getBusinessByDomain()
        vm.businessState.observe(viewLifecycleOwner) {
            when (it) {
                is BusinessState.Business -> {
                    // Each new result replaces the adapter and drops any earlier selection.
                    adapter = BusinessAdapter(it.listBusinessModel)
                    binding.recyclerViewCompanies.adapter = adapter
                }
                // A load error shows nothing: the list stays empty, and Next reports that no
                // business is selected.
                BusinessState.Error -> {}
            }
        }

        binding.buttonNext.setOnClickListener {
            // The adapter only exists once the business list has loaded
            if (!::adapter.isInitialized || !adapter.isBusinessSelected()) {
                dialogError.openDialogError("You must select a business")
                return@setOnClickListener
            }
            vm.idBusiness = adapter.getSelectedBusiness().idBusiness
            findNavController().navigate(R.id.toPersonalDataFragment)

        }
    }

}

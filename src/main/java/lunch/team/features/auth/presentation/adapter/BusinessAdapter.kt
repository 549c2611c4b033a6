/*
 * Shows businesses in a RecyclerView as a list of checkboxes where only one can be chosen. Tapping
 * a row stores its position and model, then rebinds every row so that only the row at that
 * position shows as checked.
 */
package lunch.team.features.auth.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lunch.team.databinding.ItemCompanyBinding

class BusinessAdapter(private val list: List<BusinessModel>)
    : RecyclerView.Adapter<BusinessAdapter.BusinessViewHolder>() {
    /**
     * -1 means no row is selected, so no checkbox starts checked.
     */
    private var lastSelectedPosition = -1
    private lateinit var businessModelSelected: BusinessModel
    inner class BusinessViewHolder(private val binding: ItemCompanyBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(business: BusinessModel) {
            binding.checkBoxCompany.text = "${business.name}, ${business.address}"
            // The checked state comes only from the stored position, so recycled views never keep
            // a stale check.
            binding.checkBoxCompany.isChecked = lastSelectedPosition == absoluteAdapterPosition
            binding.checkBoxCompany.setOnClickListener {
                lastSelectedPosition = absoluteAdapterPosition
                businessModelSelected = business
                // This full rebind is what unchecks the previously selected row.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCompanyBinding.inflate(inflater, parent, false)
        return BusinessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int = list.size

    private fun getItem(position: Int): BusinessModel = list[position]

    /**
     * Reading the lateinit field throws if no row has been tapped, so callers check
     * isBusinessSelected first.
     */
    fun getSelectedBusiness(): BusinessModel = businessModelSelected

    fun isBusinessSelected() = this::businessModelSelected.isInitialized

}

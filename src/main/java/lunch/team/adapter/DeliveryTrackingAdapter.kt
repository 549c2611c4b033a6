/*
 * Shows delivery tracking as a RecyclerView list that mixes a header row, step rows in a default
 * or a colored form, union rows in the same two forms, and a summary or a no-item summary row.
 * Each entry's numeric type field picks its row: getItemViewType reads it, onCreateViewHolder maps
 * it to one layout and one holder class, and onBindViewHolder reads it again to cast both the
 * entry and the holder before binding. The single click callback given to the adapter is attached
 * to every row, so a tap on any row hands that row's entry back to the caller. Only the header and
 * summary rows write text into their views; every other row gets just the click handler, so its
 * look comes from its layout alone.
 */
package lunch.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import lunch.team.R
import lunch.team.model.DeliveryTrackingHeader
import lunch.team.model.DeliveryTrackingItemList
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_HEADER
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_FOUR_COLOR
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_FOUR_DEFAULT
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_ONE_COLOR
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_ONE_DEFAULT
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_THREE_COLOR
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_THREE_DEFAULT
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_TWO_COLOR
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_TWO_DEFAULT
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_UNION_COLOR
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_STEP_UNION_DEFAULT
import lunch.team.model.DeliveryTrackingItemList.Companion.TYPE_SUMARY
import lunch.team.model.DeliveryTrackingStepFourColor
import lunch.team.model.DeliveryTrackingStepFourDefault
import lunch.team.model.DeliveryTrackingStepOneColor
import lunch.team.model.DeliveryTrackingStepOneDefault
import lunch.team.model.DeliveryTrackingStepThreeColor
import lunch.team.model.DeliveryTrackingStepThreeDefault
import lunch.team.model.DeliveryTrackingStepTwoColor
import lunch.team.model.DeliveryTrackingStepTwoDefault
import lunch.team.model.DeliveryTrackingSumary
import lunch.team.model.DeliveryTrackingSumaryNoItem
import lunch.team.model.DeliveryTrackingUnionColor
import lunch.team.model.DeliveryTrackingUnionDefault

/**
 * The list is stored by reference, so changes the caller makes to it reach the screen only after
 * the caller notifies the adapter. The context is used only to obtain a LayoutInflater, and the
 * listener receives the entry of whichever row is tapped.
 */
class DeliveryTrackingAdapter(
    private val context: Context, private val deliveryTrackingList: ArrayList<DeliveryTrackingItemList>,
    private val listener: (DeliveryTrackingItemList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Gets the number of items in the list
    override fun getItemCount(): Int {
        // With zero entries no rows are created at all. This count also bounds the positions
        // RecyclerView passes to getItemViewType and onBindViewHolder.
        return deliveryTrackingList.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch pairs one type code with one layout and one holder class, and this pairing
        // must match the one in onBindViewHolder, or the holder cast there fails. RecyclerView
        // calls this only when it has no recycled holder for the view type, so one holder is
        // reused for many positions that share a type code.
        return if(viewType == TYPE_HEADER) {
            // attachToRoot is false because RecyclerView adds the row itself, while passing parent
            // still lets the layout's root take its layout params from it.
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_header, parent, false)
            DeliveryTrackingHeaderViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_ONE_DEFAULT) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_one_default, parent, false)
            DeliveryTrackingBodyStepOneDefaultViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_ONE_COLOR) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_one_color, parent, false)
            DeliveryTrackingBodyStepOneColorViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_TWO_DEFAULT) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_two_default, parent, false)
            DeliveryTrackingBodyStepTwoDefaultViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_TWO_COLOR) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_two_color, parent, false)
            DeliveryTrackingBodyStepTwoColorViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_THREE_DEFAULT) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_three_default, parent, false)
            DeliveryTrackingBodyStepThreeDefaultViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_THREE_COLOR) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_three_color, parent, false)
            DeliveryTrackingBodyStepThreeColorViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_FOUR_DEFAULT) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_four_default, parent, false)
            DeliveryTrackingBodyStepFourDefaultViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_FOUR_COLOR) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_step_four_color, parent, false)
            DeliveryTrackingBodyStepFourColorViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_UNION_DEFAULT) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_union_default, parent, false)
            DeliveryTrackingBodyStepUnionDefaultViewHolder(view, listener)
        }else if (viewType == TYPE_STEP_UNION_COLOR) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_body_union_color, parent, false)
            DeliveryTrackingBodyStepUnionColorViewHolder(view, listener)
        }else if (viewType == TYPE_SUMARY) {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_item_sumary, parent, false)
            DeliveryTrackingSumaryViewHolder(view, listener)
        }else {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_delivery_tracking_no_item_sumary, parent, false)
            DeliveryTrackingSumaryNoItemViewHolder(view, listener)
        }

    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView hands over a holder that was created for this same type code, so the holder
        // cast in the matching branch agrees with what onCreateViewHolder built.
        val itemViewType = getItemViewType(position)

        // Each branch assumes the entry at this position is the model class tied to its type code;
        // an entry whose type field disagrees with its class throws ClassCastException at the
        // cast.
        if(itemViewType == TYPE_HEADER){
            val deliveryTrackingHeader = deliveryTrackingList[position] as DeliveryTrackingHeader
            (holder as DeliveryTrackingHeaderViewHolder).bindItem(deliveryTrackingHeader, listener)
        }else if (itemViewType == TYPE_STEP_ONE_DEFAULT){
            val deliveryTrackingStepOneDefault = deliveryTrackingList[position] as DeliveryTrackingStepOneDefault
            (holder as DeliveryTrackingBodyStepOneDefaultViewHolder).bindItem(deliveryTrackingStepOneDefault, listener)
        }else if (itemViewType == TYPE_STEP_ONE_COLOR){
            val deliveryTrackingStepOneColor = deliveryTrackingList[position] as DeliveryTrackingStepOneColor
            (holder as DeliveryTrackingBodyStepOneColorViewHolder).bindItem(deliveryTrackingStepOneColor, listener)
        }else if (itemViewType == TYPE_STEP_TWO_DEFAULT){
            val deliveryTrackingStepTwoDefault = deliveryTrackingList[position] as DeliveryTrackingStepTwoDefault
            (holder as DeliveryTrackingBodyStepTwoDefaultViewHolder).bindItem(deliveryTrackingStepTwoDefault, listener)
        }else if (itemViewType == TYPE_STEP_TWO_COLOR){
            val deliveryTrackingStepTwoColor = deliveryTrackingList[position] as DeliveryTrackingStepTwoColor
            (holder as DeliveryTrackingBodyStepTwoColorViewHolder).bindItem(deliveryTrackingStepTwoColor, listener)
        }else if (itemViewType == TYPE_STEP_THREE_DEFAULT){
            val deliveryTrackingStepThreeDefault = deliveryTrackingList[position] as DeliveryTrackingStepThreeDefault
            (holder as DeliveryTrackingBodyStepThreeDefaultViewHolder).bindItem(deliveryTrackingStepThreeDefault, listener)
        }else if (itemViewType == TYPE_STEP_THREE_COLOR){
            val deliveryTrackingStepThreeColor = deliveryTrackingList[position] as DeliveryTrackingStepThreeColor
            (holder as DeliveryTrackingBodyStepThreeColorViewHolder).bindItem(deliveryTrackingStepThreeColor, listener)
        }else if (itemViewType == TYPE_STEP_FOUR_DEFAULT){
            val deliveryTrackingStepFourDefault = deliveryTrackingList[position] as DeliveryTrackingStepFourDefault
            (holder as DeliveryTrackingBodyStepFourDefaultViewHolder).bindItem(deliveryTrackingStepFourDefault, listener)
        }else if (itemViewType == TYPE_STEP_FOUR_COLOR){
            val deliveryTrackingStepFourColor = deliveryTrackingList[position] as DeliveryTrackingStepFourColor
            (holder as DeliveryTrackingBodyStepFourColorViewHolder).bindItem(deliveryTrackingStepFourColor, listener)
        }else if (itemViewType == TYPE_STEP_UNION_DEFAULT){
            val deliveryTrackingUnionDefault = deliveryTrackingList[position] as DeliveryTrackingUnionDefault
            (holder as DeliveryTrackingBodyStepUnionDefaultViewHolder).bindItem(deliveryTrackingUnionDefault, listener)
        }else if (itemViewType == TYPE_STEP_UNION_COLOR){
            val deliveryTrackingUnionColor = deliveryTrackingList[position] as DeliveryTrackingUnionColor
            (holder as DeliveryTrackingBodyStepUnionColorViewHolder).bindItem(deliveryTrackingUnionColor, listener)
        }else if (itemViewType == TYPE_SUMARY){
            val deliveryTrackingSumary = deliveryTrackingList[position] as DeliveryTrackingSumary
            (holder as DeliveryTrackingSumaryViewHolder).bindItem(deliveryTrackingSumary, listener)
        }else {
            // As in onCreateViewHolder, every unmatched type code ends here, so the entry must
            // then be a DeliveryTrackingSumaryNoItem.
            val deliveryTrackingSumaryNoItem = deliveryTrackingList[position] as DeliveryTrackingSumaryNoItem
            (holder as DeliveryTrackingSumaryNoItemViewHolder).bindItem(deliveryTrackingSumaryNoItem, listener)
        }
    }

    /**
     * Returns the entry's own type field unchanged, so the view-type codes are whatever the TYPE_
     * constants hold. RecyclerView uses this value both to choose a pool of recycled holders and
     * as the viewType passed to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return deliveryTrackingList[position].type
    }

    // Stores views and assigns a listener to each item
    class DeliveryTrackingHeaderViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        /**
         * Text and click handler are both set on each bind because a recycled holder still carries
         * the text and handler of the entry it showed before.
         */
        fun bindItem(listHeader: DeliveryTrackingHeader, listener: (DeliveryTrackingItemList) -> Unit) {
            // The TextView is looked up on every bind, since the holder keeps no reference to it;
            // the header layout must contain tv_delivery_header, otherwise the lookup returns null
            // and setting text throws.
            itemView.findViewById<TextView>(R.id.tv_delivery_header).text = listHeader.header
            // The lambda captures this entry, so a tap reports the entry bound most recently, not
            // the one the holder showed when it was created.
            itemView.setOnClickListener { listener(listHeader) }
        }
    }

    /**
     * Step and union holders bind only a click handler; what the row shows comes from its inflated
     * layout, so in this code the default and colored variants differ only by layout.
     */
    class DeliveryTrackingBodyStepOneDefaultViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepOneDefault, listener: (DeliveryTrackingItemList) -> Unit) {
            // Replacing the handler on each bind keeps taps pointing at the current entry after
            // the holder is recycled to another position of the same type.
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    /**
     * Same shape as the default step-one holder, bound to entries whose type code selects the
     * colored step-one layout.
     */
    class DeliveryTrackingBodyStepOneColorViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepOneColor, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    /**
     * Step two mirrors step one: the default and colored holders only differ in the model class
     * they accept for the cast.
     */
    class DeliveryTrackingBodyStepTwoDefaultViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepTwoDefault, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    class DeliveryTrackingBodyStepTwoColorViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepTwoColor, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    /**
     * Step three follows the same pattern; the type code alone decides whether the default or
     * colored layout is inflated.
     */
    class DeliveryTrackingBodyStepThreeDefaultViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepThreeDefault, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    class DeliveryTrackingBodyStepThreeColorViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepThreeColor, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    /**
     * Step four again binds only the click handler, with the layout carrying all of the row's
     * content.
     */
    class DeliveryTrackingBodyStepFourDefaultViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepFourDefault, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    class DeliveryTrackingBodyStepFourColorViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingStepFourColor, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    /**
     * Union rows have default and colored forms like the steps, and their model classes are
     * DeliveryTrackingUnionDefault and DeliveryTrackingUnionColor rather than step classes.
     */
    class DeliveryTrackingBodyStepUnionDefaultViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingUnionDefault, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    class DeliveryTrackingBodyStepUnionColorViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingUnionColor, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    class DeliveryTrackingSumaryViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(listSumary: DeliveryTrackingSumary, listener: (DeliveryTrackingItemList) -> Unit) {
            // The summary layout must contain tv_delivery_sumary, otherwise the lookup returns
            // null and setting text throws; the text is rewritten on each bind so a recycled row
            // never keeps a previous entry's summary.
            itemView.findViewById<TextView>(R.id.tv_delivery_sumary).text = listSumary.sumary
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

    class DeliveryTrackingSumaryNoItemViewHolder (itemView: View, private val itemClick: (DeliveryTrackingItemList) -> Unit) : RecyclerView.ViewHolder(itemView) {
        /**
         * No text is set here, so the row's content comes only from its layout, while a tap still
         * returns the entry so the caller can tell this row apart by its type field.
         */
        fun bindItem(listSumary: DeliveryTrackingSumaryNoItem, listener: (DeliveryTrackingItemList) -> Unit) {
            itemView.setOnClickListener { listener(listSumary) }
        }
    }

}

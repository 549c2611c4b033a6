/*
 * Builds the option list for a single product: header rows name each meal option group and its
 * limit, and body rows are checkable extras. A running total starts at the product's price, grows
 * or shrinks as boxes are ticked, and is shown on the activity's add button. Each tick is first
 * checked by OrderValidationService against the header groups it has been given; only accepted
 * meals reach CartService together with the new total. The tick state is kept in the list items,
 * so recycled rows show the right state.
 */
package lunch.team.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.ProductDTO
import lunch.team.model.OrderingBody
import lunch.team.model.OrderingHeader
import lunch.team.model.OrderingHeaderInfo
import lunch.team.model.OrderingItemList
import lunch.team.service.CartService
import lunch.team.service.OrderValidationService
import lunch.team.util.DialogAlert

class OrderingAdapter(
    private val context: Context,
    private val productDTO: ProductDTO,
    private val restaurant: BusinessDTO,
    private val activity: Activity,
    private val orderingItemList: ArrayList<OrderingItemList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the product in the constructor and every accepted or removed meal.
     */
    private val cartService: CartService = CartService(context)
    var orderValidationService: OrderValidationService = OrderValidationService(context)
    /**
     * Sum of the product price and the prices of all ticked meals. It is the value shown on the
     * button and passed to the cart.
     */
    var totalMeals: Double = 0.00

    init {
        // The total has to be set before the label is updated, so the button first shows the bare
        // product price. The activity's layout must already hold the button when the adapter is
        // built.
        this.totalMeals = productDTO.price
        this.updateButtonLabel()
        this.cartService.addProductItem(productDTO)
    }

    class HeaderInfoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItem(itemListHeaderInfo: OrderingHeaderInfo) {

        }
    }

    class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItem(itemListHeader: OrderingHeader) {
            val mealOptiontitleView:TextView = itemView.findViewById(R.id.tvOrderingHeaderItemMealOptionName)
            mealOptiontitleView.text = itemListHeader.mealOptionDTO.name

            val tvMaxChoose:TextView = itemView.findViewById(R.id.tvOrderingHeaderItemMealOptionMaxChoose)
            // An option with no maximum shows as "(Choose max 0)".
            val maxItens = itemListHeader.mealOptionDTO.itemMaxQuantity ?: 0
            tvMaxChoose.text = "(Choose max $maxItens)"
        }
    }

    class BodyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Found once when the holder is created. Every bind of the holder reuses this same box.
         */
        var checkBox:CheckBox? = itemView.findViewById(R.id.cbOrderingHeaderItem)

        fun bindItem(itemListBody: OrderingBody) {
            val titleView:CheckBox = itemView.findViewById(R.id.cbOrderingHeaderItem)
            // Gives labels such as "Salad + " followed by whatever priceAsString returns for that
            // product.
            titleView.text = "${itemListBody.productDTO.name} + ${itemListBody.productDTO.priceAsString()}"
        }
    }

    override fun getItemCount(): Int {
        return this.orderingItemList.size
    }

    override fun getItemViewType(position: Int): Int = orderingItemList[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View

        // Any type that is neither header nor header-info gets the body layout.
        if (viewType == OrderingItemList.TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_ordering_header_item, parent, false)
            return HeaderViewHolder(view)
        } else if (viewType == OrderingItemList.TYPE_HEADER_INFO) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_ordering_header_info_item, parent, false)
            return HeaderInfoViewHolder(view)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_ordering_body_item, parent, false)
            return BodyViewHolder(view)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == OrderingItemList.TYPE_HEADER) {
            val itemListHeader = orderingItemList[position] as OrderingHeader
            (holder as HeaderViewHolder).bindItem(itemListHeader)
            // Runs on every bind of a header row. The group is therefore handed over again each
            // time the row scrolls back into view.
            orderValidationService.addGroup(itemListHeader)

        } else if (viewType == OrderingItemList.TYPE_HEADER_INFO) {
            val itemListHeaderInfo = orderingItemList[position] as OrderingHeaderInfo
            (holder as HeaderInfoViewHolder).bindItem(itemListHeaderInfo)

        } else {
            val itemListBody = orderingItemList[position] as OrderingBody
            (holder as BodyViewHolder).bindItem(itemListBody)

            // The listener is cleared first, so that restoring a recycled box's state does not
            // fire the previous row's listener and change the total or the cart.
            holder.checkBox!!.setOnCheckedChangeListener (null)
            holder.checkBox!!.isChecked = itemListBody.isChecked

            holder.checkBox!!.setOnCheckedChangeListener { _, ifChecked ->
                if (ifChecked) {

                    // A non-null result is a message that rejects the tick. Null means the meal is
                    // accepted.
                    val overloadResponse = orderValidationService.increaseMeal(itemListBody)

                    if (overloadResponse != null) {
                        DialogAlert(activity).openWarningDialogAlert(overloadResponse)
                        holder.checkBox!!.isChecked = false
                        orderValidationService.decreaseMeal(itemListBody)
                    } else {
                        // The total is raised before the cart is told, so the cart gets the new
                        // sum. For example, a 10.00 product plus a 2.50 meal gives 12.50.
                        this.totalMeals += itemListBody.productDTO.price
                        cartService.addMeal(itemListBody, totalMeals)
                        // Stored in the list item so that a later bind of this position restores
                        // the tick.
                        orderingItemList[position].isChecked = true
                    }
                    updateButtonLabel()
                } else {
                    // Undoes the tick: the meal's price leaves the total, the cart gets the
                    // reduced sum and the validator's count drops.
                    this.totalMeals -= itemListBody.productDTO.price
                    orderingItemList[position].isChecked = false
                    cartService.removeMeal(itemListBody, totalMeals)
                    orderValidationService.decreaseMeal(itemListBody)
                    updateButtonLabel()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateButtonLabel() {
        val buttonAdd = activity.findViewById<Button>(R.id.bvOrderingAdd)
        // Two decimals in the device's default locale, so 12.5 becomes "12.50", or "12,50" where a
        // comma is the separator.
        val formatedPrice = String.format("%.2f", totalMeals)
        buttonAdd.text = "${context.getString(R.string.ordering_add_for)}${restaurant.currencySymbol} ${formatedPrice}"
    }
}

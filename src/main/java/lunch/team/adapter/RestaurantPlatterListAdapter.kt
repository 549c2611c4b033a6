/*
 * Shows one row per BusinessDTO, holding the business name in the platter row layout. getView
 * inflates only when the list widget passes no recycled view, and it keeps a ViewHolder in the
 * view's tag. When a view is reused, it takes the holder back out of the tag, so the TextView is
 * found once per row view rather than on every bind.
 */
package lunch.team.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import lunch.team.R
import lunch.team.dto.menu.BusinessDTO

class RestaurantPlatterListAdapter(context: Context, businessList: List<BusinessDTO>) : BaseAdapter() {
    private var context: Context? = context
    private var businessList: List<BusinessDTO> = businessList

    private class ViewHolder(view: View?) {
        val tvDescription: TextView

        init {
            // Throws NullPointerException if the view is null or if the inflated layout lacks this
            // TextView id.
            this.tvDescription = view?.findViewById<TextView>(R.id.restaurantPlatterListItemDescription)!!
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = null
        val holder: RestaurantPlatterListAdapter.ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_restaurant_platter_list_item, parent, false)
            holder = RestaurantPlatterListAdapter.ViewHolder(view)
            view.tag = holder
            Log.i("JSA", "set Tag for ViewHolder, position: $position")
        } else {
            view = convertView
            // Recycled views must carry this adapter's ViewHolder in their tag, otherwise the cast
            // throws ClassCastException.
            holder = convertView.tag as RestaurantPlatterListAdapter.ViewHolder
        }
        holder.tvDescription.text = businessList[position].name
        return view
    }

    override fun getItem(position: Int): Any {
        return businessList[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids equal positions, so they shift whenever items are added, removed or reordered.
        return position.toLong()
    }

    override fun getCount(): Int {
        return businessList.size
    }
}

/*
 * Gives a list widget one row per BusinessDTO and shows only the business name. getView inflates a
 * row only when no recycled view is passed in, and it stores a ViewHolder in the view's tag. When
 * a view is reused, it reads the holder back from the tag, so the TextView lookup happens once per
 * row view.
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

class RestaurantListAdapter(context: Context, businessList: List<BusinessDTO>) : BaseAdapter() {
    private var context: Context? = context
    private var businessList: List<BusinessDTO> = businessList

    private class ViewHolder(view: View?) {
        val tvDescription: TextView

        init {
            // Throws NullPointerException if the view is null or if the layout lacks this
            // TextView.
            this.tvDescription = view?.findViewById<TextView>(R.id.restaurantListItemDescription)!!
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = null
        val holder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_restaurant_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
            Log.i("JSA", "set Tag for ViewHolder, position: $position")
        } else {
            view = convertView
            // Assumes recycled views come from this adapter, because any other tag fails the cast.
            holder = convertView.tag as ViewHolder
        }
        holder.tvDescription.text = businessList[position].name
        return view
    }

    override fun getItem(position: Int): Any {
        return businessList[position]
    }

    /**
     * Ids are just positions, so an item's id changes when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return businessList.size
    }
}

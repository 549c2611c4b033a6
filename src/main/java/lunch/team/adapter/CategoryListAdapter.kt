/*
 * Feeds category names to a list widget through BaseAdapter, using the view-holder pattern so
 * reused row views skip inflation and view lookup. A row view is inflated only when none is
 * offered for reuse. Its ViewHolder is then stored in the view's tag and read back on later calls.
 */
package lunch.team.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import java.util.ArrayList

import lunch.team.R
import lunch.team.model.CategoryType

class CategoryListAdapter(
    private var context: Context,
    categoryList: ArrayList<CategoryType>): BaseAdapter() {

    private var categoryTypeList: ArrayList<CategoryType> = ArrayList()

    private class ViewHolder(view: View?) {
        // If the layout lacks this id, the null result fails the cast and throws when the holder
        // is built.
        val tvDescription: TextView = view?.findViewById<TextView>(R.id.categoryListItemDescription) as TextView

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val rowView: View

        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.fragment_category_list_item, parent, false)
            viewHolder = ViewHolder(rowView)
            rowView.tag = viewHolder
            Log.i("JSA", "set Tag for ViewHolder, position: $position")
        }
        else {
            rowView = convertView
            viewHolder = rowView.tag as ViewHolder
        }
        viewHolder.tvDescription.text = categoryTypeList[position].name
        return rowView
    }

    override fun getItem(position: Int): Any {
        return categoryTypeList[position]
    }

    override fun getCount(): Int {
        return categoryTypeList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they do not stay with a category if the list changes.
        return position.toLong()
    }

    init {
        // The list is kept by reference, so later edits by the caller show up here once the widget
        // redraws.
        this.categoryTypeList = categoryList
    }

}

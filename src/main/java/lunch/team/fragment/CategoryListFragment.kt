/*
 * Shows the category types from TestObjectFactory in a ListView and toasts the name of the tapped
 * category. onLoad rebuilds the list and its adapter on every resume, and it needs the view
 * created in onCreateView to exist.
 */
package lunch.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import lunch.team.R
import lunch.team.adapter.CategoryListAdapter
import lunch.team.model.CategoryType
import lunch.team.util.TestObjectFactory

class CategoryListFragment : Fragment() {

    /**
     * Replaced on each load; the click listener indexes it by the tapped position, which matches
     * the adapter's rows.
     */
    private var listCategoryType: ArrayList<CategoryType> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_category_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        onLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * view!! throws if the fragment has no view at the time of the call.
     */
    fun onLoad() {
        listCategoryType = TestObjectFactory.listCategoryType()
        view!!.findViewById<ListView>(R.id.lvCategory).adapter = CategoryListAdapter(requireContext(), listCategoryType)
        view!!.findViewById<ListView>(R.id.lvCategory)
            .setOnItemClickListener { _, _, pos, _ ->
                Toast.makeText(context, "Click on ${ listCategoryType[pos].name }", Toast.LENGTH_SHORT).show()
            }
    }

    companion object {

        fun newInstance() : Fragment {
            return CategoryListFragment()
        }

    }
}

/*
 * Shows the ordering layout and answers taps on its add button with a short toast.
 */
package lunch.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import android.widget.Button
import lunch.team.R

class OrderFragment : Fragment() {
    companion object{
        fun newInstance():Fragment{
            return OrderFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_ordering, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Set on each resume, once the view exists; the button keeps only its latest listener, so
        // repeated resumes do not stack toasts.
        view!!.findViewById<Button>(R.id.bvOrderingAdd).setOnClickListener{
            Toast.makeText(activity,"clicked Add",Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Renders the businesses on the home screen. Each card shows the name, the opening-hours text, an
 * open or closed marker, and a background picture. The picture comes from the business's image
 * field, a Base64 string decoded to bytes and then to a bitmap. Without one, a bundled drawable is
 * used. Row taps hand the business to the caller's listener.
 */
package lunch.team.adapter

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.dto.menu.BusinessDTO

import org.jetbrains.anko.backgroundDrawable

class HomeListAdapter (
    private val context: Context,
    private val businessList: List<BusinessDTO>,
    private val listener: (BusinessDTO) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_home_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return businessList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindProduct(businessList[position], listener)
        if (businessList[position].image != null) {
            // Base64.decode throws IllegalArgumentException on malformed input, which ends this
            // bind.
            val imageByteArray: ByteArray = Base64.decode(businessList[position].image, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a supported image format,
            // leaving the drawable without a bitmap.
            val myBackground = BitmapDrawable(context.resources, BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size))
            // View.setBackground exists only from API 16, so older devices go through Anko's
            // backgroundDrawable property.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                holder.rlHome.backgroundDrawable = myBackground
            else
                holder.rlHome.background = myBackground
        }
        else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                // This requires the adapter's context to be an Activity. Any other context makes
                // the cast throw ClassCastException.
                holder.rlHome.backgroundDrawable = (context as Activity).resources.getDrawable(R.drawable.ic_background_home)
            else
                holder.rlHome.background = (context as Activity).resources.getDrawable(R.drawable.ic_background_home)
        }
    }

    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The layout is looked up once per holder, so each bind reuses it.
         */
        var rlHome = itemView.findViewById<RelativeLayout>(R.id.rl_home)

        fun bindProduct(businessDTO: BusinessDTO, listener: (BusinessDTO) -> Unit) = with(itemView) {
            // An open business gets a green oval and a closed one a red oval. The same drawable is
            // set as both background and image.
            if (businessDTO.isOpenRestaurant) {
                findViewById<ImageView>(R.id.home_image_open).setBackgroundResource(R.drawable.ic_oval_green)
                findViewById<ImageView>(R.id.home_image_open).setImageResource(R.drawable.ic_oval_green)
            }
            else {
                findViewById<ImageView>(R.id.home_image_open).setBackgroundResource(R.drawable.ic_oval_red)
                findViewById<ImageView>(R.id.home_image_open).setImageResource(R.drawable.ic_oval_red)
            }
            // openingHourString is shown as given, with no formatting here.
            findViewById<TextView>(R.id.tvOpen_restaurant_label).text = businessDTO.openingHourString
            findViewById<TextView>(R.id.tvHomeListItemName).text = businessDTO.name
            setOnClickListener {
                listener(businessDTO)
            }
        }
    }
}

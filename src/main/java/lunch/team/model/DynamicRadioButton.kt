/*
 * Fills a radio group with one radio button for each card that has a brand name, drawing each
 * button with the radio_button drawable and labelling it from the card data. createComponent calls
 * cleanComponent first, so calling it again replaces the group's buttons instead of adding more.
 */
package lunch.team.model

import android.app.Activity
import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import lunch.team.R
import lunch.team.dto.payment.CardDTO
import org.jetbrains.anko.backgroundDrawable

class DynamicRadioButton(
        var context: Context,
        var itens: List<CardDTO>,
        var activity: Activity,
        var radioGroup: RadioGroup
) : AbstractView() {
    override val type: Int
        get() = TYPE_CHECKBOX

    override fun createComponent() {
        cleanComponent()
        var seq = 0;
        itens.forEach { dto ->
            if (dto.brandName != null){
                val radioButton = RadioButton(context)
                val drawable = activity.resources.getDrawable(R.drawable.radio_button)
                // Ids count only the buttons that are added, so they are not indexes into itens:
                // for cards [no brand, VISA, MC], VISA gets 0 and MC gets 1.
                radioButton.id = seq++;
                // Below API 16, the drawable is set through Anko's backgroundDrawable property,
                // and on later versions through the platform background property.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    radioButton.backgroundDrawable = drawable;
                } else {
                    radioButton.background = drawable
                }
                // Another-card, on-account and voucher options show only the brand name, even when
                // lastFour is set.
                if (dto.isAnotherCard || dto.isOnAccount || dto.isPayWithVoucher) {
                    radioButton.text = dto.brandName;
                } else {
                    // With 1234 as lastFour, MC shows "MASTER - 1234" and VISA shows "VISA -
                    // 1234"; with no lastFour, only the brand shows.
                    if (dto.brandName == "MC" && dto.lastFour != null) {
                        radioButton.text = "MASTER - " + dto.lastFour;
                    }
                    else if(dto.lastFour==null){
                        radioButton.text = dto.brandName;
                    }
                    else {
                        radioButton.text = dto.brandName + " - " + dto.lastFour;
                    }
                }
                radioGroup.addView(radioButton)
            }
        }
    }

    override fun cleanComponent() {
        // removeAllViews has already emptied the group, so childCount is 0 and the loop below does
        // not run.
        radioGroup.removeAllViews();
        val childCount = radioGroup.getChildCount();
        for (i in 0..childCount-1){
            radioGroup.removeViewAt(i);
        }
    }

}

package lunch.team.util

import java.math.BigDecimal
import java.math.RoundingMode

object GeneralUtil {

    /**
     * Rounds half up to the given number of decimal places, e.g. 2.345 to 2 places gives 2.35.
     */
    @JvmStatic
    fun round(value: Double, places: Int): Double {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Joins the entries of listEmail other than email with ",", e.g. "b" from [a, b, c] gives
     * "a,c".
     */
    fun removeEmailFromText(email: String, listEmail: List<String>): String {
        return listEmail.filter { it != email }.joinToString(",")
    }
}

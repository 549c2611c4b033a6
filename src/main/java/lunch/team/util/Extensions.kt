package lunch.team.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.inputmethod.InputMethodManager

// Compares two passwords; false if either one is empty
fun String.comparePassword(other: String): Boolean {
    // Equality is exact and case-sensitive, with no trimming.
    return if (other.isEmpty() || this.isEmpty())
       return false
    else this == other
}

/**
 * Empty text returns false early; matches() needs the whole string to fit the pattern.
 */
fun String.isValidEmail(): Boolean {
    return if (TextUtils.isEmpty(this)) false else Patterns.EMAIL_ADDRESS.matcher(this).matches()
}


//This will let us hide the keyboard when we want
fun Activity.hideKeyboard() {
    // With no focused view nothing is hidden.
    val view = this.currentFocus
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

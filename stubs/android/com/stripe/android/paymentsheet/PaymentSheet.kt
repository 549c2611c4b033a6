// Stand-in for Stripe's PaymentSheet (com.stripe.android.paymentsheet), a billing service: written from the
// app's callers. It takes no payment and answers unpaid: each sheet closes as if the user had cancelled it.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.stripe.android.PaymentConfiguration

class PaymentSheet private constructor(private val callback: PaymentSheetResultCallback) {

    constructor(activity: ComponentActivity, callback: PaymentSheetResultCallback) : this(callback)

    constructor(fragment: Fragment, callback: PaymentSheetResultCallback) : this(callback)

    data class Configuration(val merchantDisplayName: String, val customer: CustomerConfiguration? = null)

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    /** The sheet's answer reaches the callback on the main looper, as a closing sheet's would. */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = if (PaymentConfiguration.instance == null) {
            PaymentSheetResult.Failed(IllegalStateException("PaymentConfiguration was not initialized"))
        } else {
            nextResult
        }
        nextResult = PaymentSheetResult.Canceled
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    companion object {
        /** The answer of the next sheet presented, then back to Canceled. Only tests set it. */
        var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}

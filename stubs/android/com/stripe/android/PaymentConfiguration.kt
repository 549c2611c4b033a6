// Stand-in for Stripe's PaymentConfiguration (com.stripe.android), a billing service: written from the app's
// callers. It only keeps the publishable key for the payment sheet stand-in.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        internal var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}

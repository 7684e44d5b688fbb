// Stand-in for Google Pay payment data: no payment is ever made, so no intent carries any.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun getFromIntent(data: Intent?): PaymentData? = null
    }
}

// Stand-in for the SafetyNet API types.
package com.google.android.gms.safetynet

interface SafetyNetApi {
    class RecaptchaTokenResponse(private val tokenResult: String) {
        fun getTokenResult(): String = tokenResult
    }
}

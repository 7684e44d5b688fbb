// Stand-in for SafetyNet: without Play services the reCAPTCHA check fails.
package com.google.android.gms.safetynet

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object SafetyNet {
    @JvmStatic
    fun getClient(activity: Activity): SafetyNetClient = SafetyNetClient()

    class SafetyNetClient internal constructor() {
        // Always fails here, where the library would run a reCAPTCHA check.
        fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
            Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
    }
}

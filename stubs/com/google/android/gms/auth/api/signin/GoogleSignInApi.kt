// Stand-in for the Google sign-in API: without Play services every sign-in fails.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status

class GoogleSignInApi internal constructor() {

    /** An intent nothing answers; the sign-in result then reads as failed. */
    fun getSignInIntent(client: GoogleApiClient): Intent = Intent(ACTION_SIGN_IN)

    fun signOut(client: GoogleApiClient) {}

    fun getSignInResultFromIntent(data: Intent): GoogleSignInResult? =
        GoogleSignInResult(null, Status(CommonStatusCodes.API_NOT_CONNECTED))

    private companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

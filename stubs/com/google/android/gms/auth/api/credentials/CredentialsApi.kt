// Stand-in for the credentials API: there is no account picker without Play services.
package com.google.android.gms.auth.api.credentials

import android.app.PendingIntent
import com.google.android.gms.common.api.GoogleApiClient

class CredentialsApi internal constructor() {
    fun getHintPickerIntent(client: GoogleApiClient, request: HintRequest): PendingIntent =
        throw IllegalStateException("Google Play services are not available")
}

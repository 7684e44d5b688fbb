// Stand-in for the Play services availability check: this machine has no Play services.
package com.google.android.gms.common

import android.content.Context

class GoogleApiAvailability private constructor() {

    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}

// Stand-in for the Play services client: connect() connects at once (there is nothing to reach); sign-in itself fails (GoogleSignInApi).
package com.google.android.gms.common.api

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.ConnectionResult

class GoogleApiClient private constructor(private val callbacks: List<ConnectionCallbacks>) {

    var isConnected = false
        private set

    /**
     * Always connects on a later main-loop turn and never calls the failed listeners, which Play
     * services calls when a connection fails.
     */
    fun connect() {
        Handler(Looper.getMainLooper()).post {
            isConnected = true
            callbacks.forEach { it.onConnected(null) }
        }
    }

    fun disconnect() {
        isConnected = false
    }

    interface ConnectionCallbacks {
        fun onConnected(bundle: Bundle?)

        fun onConnectionSuspended(cause: Int)
    }

    fun interface OnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    class Builder(context: Context) {
        private val callbacks = ArrayList<ConnectionCallbacks>()
        private val failedListeners = ArrayList<OnConnectionFailedListener>()

        fun addConnectionCallbacks(callbacks: ConnectionCallbacks): Builder {
            this.callbacks.add(callbacks)
            return this
        }

        fun addOnConnectionFailedListener(listener: OnConnectionFailedListener): Builder {
            failedListeners.add(listener)
            return this
        }

        fun addApi(api: Api<*>): Builder = this

        fun <O> addApi(api: Api<O>, options: O): Builder = this

        fun build() = GoogleApiClient(callbacks)
    }
}

/*
 * Thin layer over FirebaseRemoteConfigProvider. initialize starts the fetch, and
 * getBanksSortingOrder reads the "banks_sorting_order" long and logs it before returning it.
 */
package ru.wz.android.data.remoteConfig

import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class RemoteConfigRepository @Inject constructor(
    private val remoteConfigProvider: FirebaseRemoteConfigProvider
) {
    private val TAG = this::class.java.simpleName

    fun initialize() {
        remoteConfigProvider.initialize()
    }

    fun getBanksSortingOrder(): Long {
        val banksSortingOrder = remoteConfigProvider.getLong("banks_sorting_order")
        Log.v(TAG, "getBanksSortingOrder: $banksSortingOrder")
        return banksSortingOrder
    }
}

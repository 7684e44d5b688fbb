/*
 * Maps a general network event to one of two outcomes: only the ApplicationVersionIsNotSupported
 * result code gives AppVersionNotSupport, and every other code, failures included, gives Success.
 */
package ru.wz.android.data.authorization.models

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.IApiResult

sealed interface AppVersionNotSupportedResult : IApiResult {

    companion object {
        fun parse(response: GeneralNetworkEvent): AppVersionNotSupportedResult {
            return when (response.result) {
                WZResultCode.ApplicationVersionIsNotSupported -> AppVersionNotSupport
                else -> Success
            }
        }
    }

    object Success : AppVersionNotSupportedResult

    object AppVersionNotSupport : AppVersionNotSupportedResult
}

package ru.wz.android.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which device and app version each request comes from, under the names the
 * agent registration (AgentSaveRequest) uses.
 */
class HeaderInterceptor(
    private val deviceInfoProvider: DeviceInfoProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("agentId", deviceInfoProvider.deviceId)
            .header("applicationVersion", deviceInfoProvider.appVersion)
            .header("osVersion", deviceInfoProvider.osVersion)
            .build()
        return chain.proceed(request)
    }
}

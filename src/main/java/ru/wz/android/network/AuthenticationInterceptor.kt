/*
 * Adds a bearer access token to outgoing OkHttp requests and, on a 401 answer, refreshes the token
 * under a lock and repeats the request. Until enable supplies the client, requests pass through
 * untouched. That client is used both for refresh calls and as the lock. A token whose scopes
 * differ from the required ones, a 4xx refresh result or a failed token store logs the user out
 * through the application.
 */
package ru.wz.android.network

import android.util.Log
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.wz.android.app.WZApplication
import ru.wz.android.authorization.net.TokenUpdateRequest
import ru.wz.android.authorization.net.TokenUpdateResponse
import ru.wz.android.data.authorization.AuthInfoProvider

class AuthenticationInterceptor(
    private val networkConfiguration: NetworkConfiguration,
    private val authInfoProvider: AuthInfoProvider,
    private val gson: Gson,
    private val deviceInfoProvider: DeviceInfoProvider
) : Interceptor {
    /**
     * Both are set only by enable. httpClient must be non-null before any 401 is handled, since it
     * is locked and used for refreshing.
     */
    private var enabled = false
    private var httpClient: OkHttpClient? = null

    companion object {
        const val AUTH_HEADER = "Authorization"
        private const val TAG = "AuthenticationInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!enabled) {
            return chain.proceed(chain.request())
        }

        val request = chain.request()
        if (request.headers(AUTH_HEADER).isNotEmpty()) {
            // Skip if another interceptor already added auth header
            return chain.proceed(request)
        }

        // Add new header
        val newRequestBuilder = request.newBuilder()
        val authToken = authInfoProvider.getAuthToken()
        if (authToken != null) {
            setAuthHeader(newRequestBuilder, authToken.accessToken)
        }

        // Proceed with request
        var requestWithAuthHeader = newRequestBuilder.build()
        var response = chain.proceed(requestWithAuthHeader)

        // Requests that hit 401 together queue on this lock, so one of them refreshes while the
        // others find the new token afterward.
        if (response.code == 401) {
            synchronized(httpClient!!) {
                Log.i(TAG, "${Thread.currentThread().name} Unauthorized request ${requestWithAuthHeader.url}")

                if (authToken != null && NetworkConfiguration.REQUIRED_SCOPES != authToken.scopes) {
                    Log.e(
                        TAG,
                        "Scopes inconsistency detected! Token for: '${authToken.scopes}'; Required: '${NetworkConfiguration.REQUIRED_SCOPES}'")
                    withdrawAuthentication()
                    // Leaves only the synchronized block. The original 401 response is returned
                    // without a retry.
                    return@synchronized
                }

                // If another thread replaced the token while this one waited, the tokens differ.
                // No refresh happens, and the request is simply retried with the newer token.
                val currentToken = authInfoProvider.getAuthToken()
                Log.i(TAG, "Current token = $currentToken, Request token = $authToken")

                // If token is actual then try refresh
                if (currentToken != null && currentToken == authToken) {
                    // Need to refresh token
                    Log.i(TAG, "Token not updated -> update")
                    val updateResponseCode = updateAccessToken()
                    // Integer division groups status codes: 401 / 100 = 4 logs out, while 200 /
                    // 100 = 2 falls through to the retry. updateAccessToken reports 400 for any
                    // non-200 answer or I/O failure, so those log out too.
                    when (updateResponseCode / 100) {
                        4 -> {
                            Log.e(TAG, "Refresh token expired.")
                            withdrawAuthentication()
                        }
                    }
                }

                // Retry if has new token
                if (authInfoProvider.getAuthToken() != null) {
                    Log.i(TAG, "Repeat request with new token: ${requestWithAuthHeader.url}")
                    try {
                        setAuthHeader(newRequestBuilder, authInfoProvider.getAuthToken()!!.accessToken)
                        requestWithAuthHeader = newRequestBuilder.build()
                        // The 401 response is closed before proceeding again so its connection is
                        // released.
                        response.close()
                        response = chain.proceed(requestWithAuthHeader)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        throw e
                    }
                }
            }
        }

        return response
    }

    private fun setAuthHeader(builder: Request.Builder, token: String?) {
        if (token != null) {
            val bearerToken = java.lang.String.format("Bearer %s", token)
            builder.header(AUTH_HEADER, bearerToken)
        }
    }

    private fun updateAccessToken(): Int {
        // The refresh request is built from the stored refresh token and device id.
        val updateRequest = TokenUpdateRequest(authInfoProvider.getRefreshToken(), deviceInfoProvider.getDeviceId()).run {
            this.setNetworkConfiguration(networkConfiguration)
            this.createRequest()
        }
        try {
            val response = httpClient!!.newCall(updateRequest!!).execute()

            if (response.code == 200) {
                val body = response.body!!.string()
                val tokenUpdate = gson.fromJson(body, TokenUpdateResponse::class.java)
                Log.e(TAG, "Update token")
                // A failed store logs out yet still returns 200. The caller then retries only if a
                // token is still available.
                if (!authInfoProvider.updateToken(tokenUpdate)) {
                    Log.e(TAG, "Can't update token")
                    withdrawAuthentication()
                }
                return response.code
            }
            response.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return 400
    }

    private fun withdrawAuthentication() {
        Log.e(TAG, "Withdraw Authentication")
        WZApplication.logout()
    }

    /**
     * Must run before requests that can receive 401. disable stops interception but keeps the
     * client.
     */
    fun enable(httpClient: OkHttpClient) {
        this.httpClient = httpClient
        enabled = true
    }

    fun disable() {
        enabled = false
    }
}

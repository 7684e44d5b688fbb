/*
 * Passes each HTTP call through an OkHttp logging interceptor that is set to log nothing.
 */
package ru.wz.android.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class WZLoggingInterceptor(
    private val delegate: HttpLoggingInterceptor = HttpLoggingInterceptor()
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // This runs on every call and overrides any level the caller set on the delegate.
        delegate.level = HttpLoggingInterceptor.Level.NONE

        return delegate.intercept(chain)
    }
}

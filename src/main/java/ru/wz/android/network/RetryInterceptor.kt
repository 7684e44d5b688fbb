/*
 * Retries a request inside the OkHttp chain when it fails with a socket timeout, unknown host or
 * socket error. It blocks the calling thread between attempts. Other exceptions, and the failure
 * after the last allowed retry, are rethrown.
 */
package ru.wz.android.network

import android.util.Log
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(
    val configuration: NetworkConfiguration
) : Interceptor {

    private val TAG = javaClass.simpleName
    private val maxAttempts = configuration.maxAttempts
    private val msBetweenAttempts = configuration.secondsBetweenAttempts * 1000L
    private val multiplier = configuration.multiplier

    override fun intercept(chain: Interceptor.Chain): Response = process(chain, 0)

    private fun process(chain: Interceptor.Chain, attempt: Int): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException,
                is UnknownHostException,
                is SocketException -> if (attempt < maxAttempts) {
                    delayedAttempt(chain, attempt)
                } else {
                    throw e
                }
                else -> throw e
            }
        }
    }

    private fun delayedAttempt(chain: Interceptor.Chain, attempt: Int): Response {
        // The delay grows linearly with the attempt. With 2 seconds and multiplier 2, attempt 0
        // retries at once, attempt 1 waits 4000 ms and attempt 2 waits 8000 ms.
        val delayTime = msBetweenAttempts * attempt.toLong() * multiplier
        Log.d(TAG, "Delaying retry for $delayTime ms. " +
                "Attempt=$attempt")
        Thread.sleep(delayTime)
        return process(chain, attempt + 1)
    }
}

/*
 * Downloads a URL into a file at the given path as a cold Flow, so nothing is requested until the
 * flow is collected. The blocking OkHttp call and the stream copy run in the collector's context.
 * Progress is emitted at most once every 100 ms. A malformed URL, a status other than 200, a
 * missing body or an IOException all end the flow with NetworkErrorException carrying errorCode
 * -1.
 */
package ru.wz.android.data.files.net

import android.util.Log

import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

import ru.wz.android.network.NetworkErrorException

open class FileDownloader(val client: OkHttpClient) {

    private val TAG = javaClass.simpleName

    private val MIN_SEND_PERIOD_MS = 100

    /**
     * size is the body's contentLength, which OkHttp reports as -1 when the length is unknown;
     * loaded counts the bytes written so far.
     */
    data class Progress(val size: Long, val loaded: Long)

    @Suppress("BlockingMethodInNonBlockingContext")
    open fun download(url: String, path: String): Flow<Progress> {
        return flow {
            val httpUrl = url.toHttpUrlOrNull() ?: run {
                Log.e(TAG, "Bad url: $url")
                throw NetworkErrorException(errorCode = -1)
            }
            var size: Long
            var loaded = 0L
            val buf = ByteArray(16384)
            val request = Request.Builder()
                .url(httpUrl)
                .build()
            try {
                val call = client.newCall(request)
                val response = call.execute()
                // use closes the response, and with it the body stream, on every exit path.
                response.use {
                if (response.code == 200) {
                    response.body?.let {
                        val inputStream = it.byteStream()
                        FileOutputStream(path).use { fileOutputStream ->
                        size = it.contentLength()
                        var bytesReading = inputStream.read(buf)
                        // Starting at 0 means the first chunk always triggers an emit.
                        var tempSendTime = 0L
                        // Progress is emitted at most once per MIN_SEND_PERIOD_MS
                        while (bytesReading >= 0 && currentCoroutineContext().isActive) {
                            fileOutputStream.write(buf, 0, bytesReading)
                            loaded += bytesReading
                            // Chunks that land within 100 ms of the last emit are written but not
                            // reported, so the last Progress can show loaded below the final
                            // total.
                            if (System.currentTimeMillis() - tempSendTime > MIN_SEND_PERIOD_MS) {
                                Log.v(TAG, "Downloading file $url - $loaded/$size")
                                emit(Progress(size, loaded))
                                tempSendTime = System.currentTimeMillis()
                            }
                            bytesReading = inputStream.read(buf)
                        }
                        }
                        call.cancel()
                    } ?: throw NetworkErrorException(errorCode = -1)
                } else
                    throw NetworkErrorException(errorCode = -1)
                }
            } catch (wzException: IOException) {
                // This also covers failures opening the output file, as well as network, read and
                // write errors.
                throw NetworkErrorException(errorCode = -1)
            }
        }
    }

}

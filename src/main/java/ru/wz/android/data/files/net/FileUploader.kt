/*
 * Uploads a local file as a multipart POST and exposes the transfer as a Flow of Result values
 * built with callbackFlow. The file part is wrapped in UploadingFileRequestBody. It streams the
 * file in 2048-byte reads and reports the running byte count through onProgress, at most once per
 * 100 ms. upload turns each report into a success item. The OkHttp callback ends the flow: a 200
 * reply is parsed with Gson and emitted as a last item with loaded equal to size. Other codes and
 * IO errors emit a failure. When the flow closes, onProgress is cleared and the call is cancelled.
 */
package ru.wz.android.data.files.net

import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection.HTTP_OK
import java.net.URLEncoder
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.Source
import okio.source
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkErrorException

/**
 * Open, so subclasses may override upload; client is the OkHttp client every upload call is queued
 * on.
 */
open class FileUploader(val client: OkHttpClient) {

    private val TAG = javaClass.simpleName

    @OptIn(ExperimentalCoroutinesApi::class)
    open fun upload(
        url: String,
        path: String,
        requiresAuth: Boolean,
        needPeaks: Boolean = false,
        fileName: String? = null
    ): Flow<Result<UploadingProgress>>
    = callbackFlow {
        // An unparsable url skips the request; the elvis branch below emits a failure with code -1
        // and closes the flow.
        url.toHttpUrlOrNull()
            ?.let { u ->
                val file = File(path)
                // Read once and used as size in every item and as loaded in the last one; a
                // missing file gives 0.
                val length = file.length()
                // writeTo runs on an OkHttp dispatcher thread, outside any coroutine, so progress
                // is handed to the channel with trySendBlocking; sended is the cumulative byte
                // count.
                val requestBody = UploadingFileRequestBody(file) { sended ->
                    trySendBlocking(
                        success(
                            UploadingProgress(
                                size = length,
                                loaded = sended
                            )
                        )
                    )
                }
                // Three text parts carry the flags as "true" or "false", then the file goes in the
                // FileUpload part. Its name is URL-encoded as UTF-8, which the fileNameEncoded
                // part announces; e.g. "my file.mp3" becomes "my+file.mp3".
                val multipartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addPart(
                        Headers.headersOf("Content-Disposition", "form-data; name=\"requiresAuthorization\""),
                        requiresAuth.toString().toRequestBody(null)
                    )
                    .addPart(
                        Headers.headersOf("Content-Disposition", "form-data; name=\"peaks\""),
                        needPeaks.toString().toRequestBody(null)
                    )
                    .addPart(
                        Headers.headersOf("Content-Disposition", "form-data; name=\"fileNameEncoded\""),
                        "true".toRequestBody(null)
                    )
                    .addFormDataPart("FileUpload", URLEncoder.encode(fileName ?: file.name, "utf-8"), requestBody)
                    .build()
                val request = Request.Builder()
                    .url(u)
                    .addHeader("Accept", "application/json")
                    .addHeader("Accepted-Language", "ru")
                    .post(multipartBody)
                    .build()

                // Kept so awaitClose can cancel it.
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    // Every IOException maps to the same code -1, so the cause is not passed on;
                    // close ends the flow and runs awaitClose.
                    override fun onFailure(call: Call, e: IOException) {
                        trySendBlocking(failure(NetworkErrorException(-1)))
                        close()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Only exactly 200 counts as success; e.g. 201 goes to the else branch and
                        // is reported as NetworkErrorException(201).
                        if (response.code == HTTP_OK) {
                            response.body?.let {
                                // string() reads the whole body and closes it.
                                val respStr = it.string()
                                Gson().fromJson(respStr, UploadFileResponse::class.java)
                                    .data.let { d ->
                                        Log.v(TAG, d.toString())
                                        // Sets loaded to length regardless of the last throttled
                                        // progress report, and carries the parsed data.
                                        trySendBlocking(
                                            success(
                                                UploadingProgress(
                                                    size = length,
                                                    loaded = length,
                                                    data = d
                                                )
                                            )
                                        )
                                        close()
                                    }
                            }
                        } else {
                            // The body is not read on this path, so it is closed here before the
                            // failure is sent.
                            response.close()
                            trySendBlocking(
                                failure(NetworkErrorException(response.code))
                            )
                            close()
                        }
                    }
                })
                // Suspends until the flow closes, either from a callback or from the collector
                // cancelling. Clearing onProgress stops later sends from writeTo, and cancel
                // aborts a call still in flight.
                awaitClose {
                    Log.v(TAG, "awaitClose $path")
                    requestBody.onProgress = null
                    call.cancel()
                }
            } ?: {
                // The lambda is invoked at once by the trailing (), since a bare lambda after ?:
                // would only be created, not run.
                trySendBlocking(failure(NetworkErrorException(-1)))
                Log.e(TAG, "Bad url: $url")
                close()
            }()
    }

    /**
     * Gson target for the upload reply; only data is read from it.
     */
    private class UploadFileResponse : GeneralNetworkEvent() {
        var data : Data? = null
    }

    data class Data(
        val filename: String,
        val url: String,
        val path: String,
        val token: String
    ) {
        /**
         * View built from url and token only.
         */
        val storageFile: StorageFile
            get() = StorageFile(url, token)
    }

    /**
     * size is the file length in bytes, loaded the bytes counted so far; data is set only on the
     * last item.
     */
    data class UploadingProgress(val size: Long, val loaded: Long, val data : Data? = null)

    /**
     * onProgress is a var so upload can null it when the flow closes while writeTo may still be
     * running.
     */
    class UploadingFileRequestBody constructor (
        private val file: File,
        var onProgress: ((sended: Long) -> Unit)?
    ) : RequestBody() {
        private val TAG = javaClass.simpleName

        /**
         * Bytes per read, so each flush sends at most two segments.
         */
        private val SEGMENT_SIZE = 2048L
        /**
         * Minimum gap between progress callbacks.
         */
        private val MIN_SEND_PERIOD_MS = 100 //ms

        override fun contentLength(): Long {
            return file.length()
        }

        override fun contentType(): MediaType? {
            return "application/octet-stream".toMediaTypeOrNull()
        }

        override fun writeTo(sink: BufferedSink) {
            var source: Source? = null
            try {
                source = file.source() //create source
                source.let {
                    var sendedBytes = 0L //колличество отправленных байт

                    //read source and write in sink by segments
                    var readed = it.read(sink.buffer, SEGMENT_SIZE)
                    // Starting at 0 lets the first segment be reported at once.
                    var lastSent = 0L
                    while (readed != -1L) {
                        sendedBytes += readed

                        // The next read runs before the flush, so the count lags what was sent.
                        // For a 5000-byte file the reads give 2048, 2048, 904, then -1. The first
                        // pass flushes 4096 bytes but reports 2048.
                        readed = it.read(sink.buffer, SEGMENT_SIZE)
                        sink.flush() //отправка данных

                        //оповещение о прогрессе отправки
                        if (System.currentTimeMillis() - lastSent > MIN_SEND_PERIOD_MS){
                            onProgress?.invoke(sendedBytes)
                            lastSent = System.currentTimeMillis()
                        }
                    }
                }
            } finally {
                // Closes the file even if a read or flush throws.
                source?.closeQuietly() //close stream
            }
        }
    }
}

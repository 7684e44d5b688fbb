/*
 * Builds a multipart POST upload of a WZFile to "storage/" and turns network failures into typed
 * upload responses. Subclasses only choose requiresAuth, the response class and extra fields;
 * being sealed, they must live in this package. getParams sends the file's name, getBody streams
 * its content, and makeErrorEvent updates file.status as a side effect before returning the
 * response.
 */
package ru.wz.android.network.file

import java.net.URLEncoder

import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.WZFile
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.spitter.NetworkBaseError
import ru.wz.android.network.spitter.NetworkCancelledError

sealed class UploadFileRequest(val file: WZFile, val requiresAuth: Boolean = true, val responseClass: Class<out UploadFileResponse> = UploadFileResponse::class.java) : GeneralPostRequest("storage/", "v1", null, responseClass)
{
    override fun baseUrl(): String
    {
        return "alt"
    }

    override fun getParams(): MutableList<Pair<String, String>>?
    {
        // A null file name is sent as an empty string rather than omitted.
        return mutableListOf(Pair("name", file.name ?: ""))
    }

    override fun getBody(): RequestBody?
    {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(Headers.headersOf("Content-Disposition", "form-data; name=\"requiresAuthorization\""), requiresAuth.toString().toRequestBody())
            .addPart(Headers.headersOf("Content-Disposition", "form-data; name=\"peaks\""), "false".toRequestBody())
            .addPart(Headers.headersOf("Content-Disposition", "form-data; name=\"fileNameEncoded\""), "true".toRequestBody())
            .addFormDataPart("FileUpload", URLEncoder.encode(file.fileName, "utf-8"), UploadingFileRequestBody(file, "application/octet-stream"))
            .build()
    }

    override fun makeErrorEvent(errors: MutableList<NetworkBaseError>): NetworkEvent?
    {
        // Needs a no-argument constructor on responseClass, or reflection throws.
        val response = responseClass.getDeclaredConstructor().newInstance()
        // a cancelled upload resets the file status to not processed, any other failure marks it
        // as error
        if (errors.any { it.message == "Canceled" })
        {
            // Only the first error is replaced, even when the "Canceled" message came from another
            // entry.
            errors[0] = NetworkCancelledError()
            file.status = IFileInfo.STATUS_NOT_PROCESSED
            response.errors = errors
            response.request = this
            return response
        }
        file.status = IFileInfo.STATUS_ERROR
        response.errors = errors
        response.request = this
        return response
    }
}

/*
 * Upload result event whose getFile writes success state back into the request's WZFile when
 * result is 0 and data is present.
 */
package ru.wz.android.network.file

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.WZFile
import ru.wz.android.models.interfaces.IFileInfo

open class UploadFileResponse: GeneralNetworkEvent()
{
    var data: Data? = null

    fun getFile(): WZFile?
    {
        // Yields null when the event's request is not an UploadFileRequest.
        val file = (this.request as? UploadFileRequest)?.file ?: return null
        if (result == 0 && data != null)
        {
            // successful upload: status processed, url stored as "token,url"
            file.status = IFileInfo.STATUS_PROCESSED
            file.url = "${data!!.token},${data!!.url}"
        }
        return file
    }


    data class Data(
        val filename: String,
        val url: String,
        val path: String,
        val token: String)
}

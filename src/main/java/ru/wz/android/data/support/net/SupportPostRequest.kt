/*
 * Sends support requests: passes the api/support/ and v1/request paths and SupportPostResponse to
 * GeneralPostRequest, and builds the JSON body from its fields.
 */
package ru.wz.android.data.support.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.home.net.GeneralPostRequest

class SupportPostRequest(
        val email: String,
        val message: String,
        val files: List<StorageFile>
): GeneralPostRequest(
        "api/support/",
        "v1/request",
        responseClass = SupportPostResponse::class.java
) {

    override val json: String get() {

        return JSONObject().apply {
            put("email", email)
            put("subject", "Android ticket")
            put("message", message)

            // With no attachments the files key is left out entirely rather than sent as an empty
            // array.
            if (files.isNotEmpty()) {
                put("files", JSONArray(files.map { file -> file.getJson() }))
            }

        }.toString()
    }

}

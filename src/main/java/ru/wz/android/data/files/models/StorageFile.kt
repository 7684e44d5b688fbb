/*
 * Pairs a file url with its token and renders both as a JSON object.
 */
package ru.wz.android.data.files.models

import org.json.JSONObject

data class StorageFile(val url: String, val token: String) {

    fun getJson(): JSONObject {
        return JSONObject().apply {
            put("url", url)
            put("token", token)
        }
    }

}

/*
 * A base for POST requests with a JSON body: a subclass either overrides json with a ready string,
 * or the body is built from the request parameters.
 */
package ru.wz.android.home.net

import com.google.gson.JsonObject
import kotlin.Pair
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.spitter.OkHttpTask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class GeneralPostRequest(service: String, action: String, values: List<Pair<String, String>>? = null, responseClass: Class<out NetworkEvent>):
    GeneralRequest(service, action, values, responseClass) {

    override fun getParams(): List<Pair<String, String>>? = ArrayList()

    open val json: String? = null

    override fun getMethod(): OkHttpTask.Method {
        return OkHttpTask.Method.POST
    }

    /**
     * When json is null, each pair from getRequestParam becomes a string property of a new
     * JsonObject, and a later duplicate key overwrites an earlier one; otherwise json is sent
     * unchanged.
     */
    override fun getBody(): RequestBody? {
        return if (json == null) {
            JsonObject().apply {
                getRequestParam()?.forEach {
                    addProperty(it.first, it.second)
                }
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } else {
            json!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

    }

    /**
     * The json pair is added only when json is set, which is the case where getBody ignores these
     * parameters.
     */
    override fun getRequestParam(): List<Pair<String, String>>? =
        mutableListOf<Pair<String, String>>().apply {
            addAll(super.getRequestParam() ?: emptyList())
            json?.let {
                add("json" to it)
            }
        }
}

/*
 * A base for GET requests: a query string is appended to the URL from GeneralRequest, and no body
 * is sent.
 */
package ru.wz.android.home.net

import kotlin.Pair
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.spitter.OkHttpTask
import okhttp3.RequestBody

abstract class GeneralGetRequest(service: String, action: String, values: List<Pair<String, String>>? = null, responseClass: Class<out NetworkEvent>):
    GeneralRequest(service, action, values, responseClass) {

    override fun getMethod(): OkHttpTask.Method {
        return OkHttpTask.Method.GET
    }

    override fun buildUrl(): String {
        return super.buildUrl() + formatParams()
    }

    /**
     * This returns an empty list by default, so no query string is added unless a subclass returns
     * pairs.
     */
    public override fun getParams(): List<Pair<String, String>>? = ArrayList()

    /**
     * The pairs are joined as key=value with & after a leading ?, so [a to 1, b to 2] gives
     * ?a=1&b=2, while null or empty gives an empty string.
     */
    private fun formatParams(): String {
        val params = getParams()
        return if (!params.isNullOrEmpty()) {
            params.map { "${it.first}=${it.second}" }.joinToString(prefix = "?", separator = "&")
        } else {
            ""
        }
    }

    override fun getBody(): RequestBody? = null
}

/*
 * A base for these requests: the URL joins the address configured for baseUrl, the service path
 * and the action with its placeholders filled, and getEventClass returns the class given at
 * construction.
 */
package ru.wz.android.home.net

import kotlin.Pair
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.spitter.OkHttpTask

abstract class GeneralRequest(val service: String, val action: String,
                              val values: List<Pair<String,String>>?, private val responseClass: Class<out NetworkEvent>): OkHttpTask() {

    override fun baseUrl(): String {
        return "main"
    }

    /**
     * Each values pair replaces every occurrence of its key, in list order, so action
     * v1/read{isEmployer} with {isEmployer} to /0 becomes v1/read/0, appended after the address
     * and service.
     */
    override fun buildUrl(): String {
        val builder = StringBuilder().append(networkConfiguration.getAddress(baseUrl())).append(service)
        // Substitute placeholders in the action path with their values
        var res = action
        values?.forEach { (key, value) ->
            res = res.replace(key, value)
        }
        return builder.append(res).toString()
    }

    override fun getRequestParam(): List<Pair<String, String>>? =
        ArrayList<Pair<String, String>>().apply {
            addAll(super.getRequestParam())
            values?.let {
                addAll(values)
            }
        }

    override fun getEventClass(): Class<out NetworkEvent> {
       return responseClass
    }
}

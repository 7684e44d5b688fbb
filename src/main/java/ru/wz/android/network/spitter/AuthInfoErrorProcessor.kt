/*
 * Posts an AuthInfoErrorEvent from a response; body is shared state read at call time, so unset
 * prints "null".
 */
package ru.wz.android.network.spitter

import okhttp3.Response

import ru.wz.android.network.events.AuthInfoErrorEvent
import ru.wz.android.utils.EBusUtil

object AuthInfoErrorProcessor
{
    var body:String? = null

    fun process(response: Response)
    {
        EBusUtil.post((AuthInfoErrorEvent("Request URL: ${response.request.url}\n Code: ${response.code}\nBody: $body")))
    }
}

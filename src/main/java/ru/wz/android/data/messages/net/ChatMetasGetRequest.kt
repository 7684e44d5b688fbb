package ru.wz.android.data.messages.net

import kotlin.Pair

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Запрашивает meta-данные для переданных чатов.
 * Номер каждого чата передаётся отдельным параметром "c".
 */
class ChatMetasGetRequest (val chatIds: List<Int>? = null) : GeneralGetRequest(
    service = "msg/",
    action = "v1/chat/meta",
    responseClass = ChatMetasGetResponse::class.java
) {
    /**
     * Null or empty chatIds sends no "c" parameter. Duplicates repeat as given, e.g. [3, 7] yields
     * ("c","3"), ("c","7").
     */
    override fun getParams(): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        chatIds?.forEach {
            params.add(Pair("c", "${it}"))
        }
        return params
    }
}

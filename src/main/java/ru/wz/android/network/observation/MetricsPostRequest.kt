/*
 * Posts a connection lifetime metric to v1/metrics under api/stat/, and its answer is parsed as
 * MetricsPostResponse.
 */
package ru.wz.android.network.observation

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Запрос для отправки метрики времени жизни соединения
 */
class MetricsPostRequest(
        userId: Int,
        connectionTime: Long
        ): GeneralPostRequest("api/stat/", "v1/metrics",
        responseClass = MetricsPostResponse::class.java) {
    private val CONN_TIME_PREFIX = "MsgConLifetime.android."
    private val GROUP_DEBUG = "MobileDebug"

    /**
     * The body is one JSON object. For userId 42 and connectionTime 1500, it holds group
     * MobileDebug, name MsgConLifetime.android.42 and value 1500.
     */
    override val json: String = JSONObject(
            mapOf(
                "group" to GROUP_DEBUG,
                "name" to "$CONN_TIME_PREFIX$userId",
                "value" to connectionTime
            )
        ).toString()
}

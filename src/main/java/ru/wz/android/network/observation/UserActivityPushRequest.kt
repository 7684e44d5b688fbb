/*
 * Reports a push click. The JSON body is built once, at construction, with type TYPE_PUSH_CLICK
 * and data holding the push id, received time and idle time.
 */
package ru.wz.android.network.observation

import org.json.JSONObject

class UserActivityPushRequest(
  pushId: Int,
  pushReceivedTime: Long,
  pushIdleTime: Long
) : UserActivityPostRequest() {
  override val json: String =
    JSONObject(mapOf(
      "type" to TYPE_PUSH_CLICK,
      "data" to JSONObject(
        mapOf(
          "id" to pushId,
          "rcv" to pushReceivedTime,
          "idle" to pushIdleTime
        )
      )
    )).toString()
}

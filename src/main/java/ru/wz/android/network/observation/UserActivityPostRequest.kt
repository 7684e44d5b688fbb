/*
 * An abstract POST to the stat service's user-activity action. Subclasses supply the JSON body and
 * tag it with one of these type codes.
 */
package ru.wz.android.network.observation

import ru.wz.android.home.net.GeneralPostRequest

abstract class UserActivityPostRequest : GeneralPostRequest(
  service = "api/stat/",
  action = "v1/user-activity",
  responseClass = UserActivityPostResponse::class.java
) {
  companion object {
    const val TYPE_PUSH_CLICK = 30
    const val TYPE_ERROR = 31
  }
}

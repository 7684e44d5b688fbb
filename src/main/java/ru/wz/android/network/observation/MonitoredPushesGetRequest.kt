/*
 * A GET request to the push service's monitored-types action, which is parsed into
 * MonitoredPushesGetResponse.
 */
package ru.wz.android.network.observation

import ru.wz.android.home.net.GeneralGetRequest

class MonitoredPushesGetRequest : GeneralGetRequest(
  service = "api/push/",
  action = "v1/stat/monitored-types",
  responseClass = MonitoredPushesGetResponse::class.java
)

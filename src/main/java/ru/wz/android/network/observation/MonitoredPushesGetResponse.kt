/*
 * A response whose optional data carries a list of integer types, empty by default.
 */
package ru.wz.android.network.observation

import ru.wz.android.home.net.GeneralNetworkEvent

class MonitoredPushesGetResponse : GeneralNetworkEvent() {
  class Data {
    var types: List<Int> = emptyList()
  }
  var data: Data? = null
}

/*
 * Response type for MetricsPostRequest, adding nothing to GeneralNetworkEvent's fields.
 */
package ru.wz.android.network.observation

import ru.wz.android.home.net.GeneralNetworkEvent

class MetricsPostResponse: GeneralNetworkEvent() {
}

/*
 * Adds nothing to GeneralNetworkEvent and serves only as the response class named by
 * PushesStatusPostRequest.
 */
package ru.wz.android.data.push.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PushesStatusPostResponse : GeneralNetworkEvent()

/*
 * Response type for support posts; it adds nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.support.net

import ru.wz.android.home.net.GeneralNetworkEvent

class SupportPostResponse: GeneralNetworkEvent()

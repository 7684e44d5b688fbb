/*
 * Response event for the disabled-types POST, declaring no fields of its own.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralNetworkEvent

internal class DisabledPushesPostResponse : GeneralNetworkEvent()

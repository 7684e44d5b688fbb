/*
 * The event class for the read request, which adds nothing beyond GeneralNetworkEvent.
 */
package ru.wz.android.home.net

class NotifyReadPostResponse : GeneralNetworkEvent()

/*
 * Response class of TypingStartPostRequest; it declares no fields of its own.
 */
package ru.wz.android.data.messages.net

import ru.wz.android.home.net.GeneralNetworkEvent

class TypingStartPostResponse : GeneralNetworkEvent()

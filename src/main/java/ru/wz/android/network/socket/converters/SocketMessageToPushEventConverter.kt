/*
 * Declares a singleton object with no members, so it holds no state.
 */
package ru.wz.android.network.socket.converters

object SocketMessageToPushEventConverter {
}

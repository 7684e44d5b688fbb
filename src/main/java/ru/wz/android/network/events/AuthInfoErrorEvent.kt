/*
 * Event carrying diagnostic text that AuthInfoErrorProcessor fills with URL, code and body.
 */
package ru.wz.android.network.events

import ru.wz.android.mvp.DataEvent

class AuthInfoErrorEvent(val text: String): DataEvent()

/*
 * Carries the decline reply; its result code and request come from GeneralNetworkEvent.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeclineCandidateResponse : GeneralNetworkEvent()

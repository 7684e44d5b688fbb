package ru.wz.android.data.authorization.netEmailChange

import ru.wz.android.home.net.GeneralNetworkEvent

/**
 * Answer of every email-change step: the state of the change for the blocked email.
 */
open class EmailChangeResponse : GeneralNetworkEvent() {
    var data: EmailChangeStatusModel? = null

    /**
     * status: 0 when a code went to the phone, 1208/1209 for the other states the screens tell
     * apart. activeChangingHash names the change in progress; empty when none.
     */
    data class EmailChangeStatusModel(
        val status: Int = 0,
        val activeChangingHash: String? = null,
        val firstPhoneNumbers: String? = null,
        val codeSendAttemptsLeft: Int = 0,
        val codeEnterAttemptsLeft: Int = 0
    )
}

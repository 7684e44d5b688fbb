/*
 * Models a push notification parsed from JSON: a guid, the display text and a nested Data block
 * with routing ids and a numeric action code. The code is stored raw and mapped to Action on each
 * read, so unknown codes become UnknownAction instead of failing the parse.
 */
package ru.wz.android.push

data class PushData(
    val guid: String,
    val message: String,
    var subject: String? = null,
    val sender: String? = null,
    val data: Data
) {

    /**
     * Each constant's number is its wire code, and the codes must stay unique because the lookup
     * map is keyed by them.
     */
    enum class Action(val action: Int) {
        UnknownAction(0),
        OpenChat(1),
        OpenOrder(2),
        OpenNewOrders(3),
        OpenEmployerCurrentOrders(4),
        OpenWorkerCurrentOrders(5),
        OpenDraftOrders(6),
        OpenOwnVacancy(7),
        OpenVacancyAsApplicant(8),
        OpenVacanciesAsApplicant(9),
        OpenNotifies(10),
        OpenPresent(11),
        OpenCreateOrder(12),
        OpenUrl(13),
        OpenNewOrder(14),
        OpenApplication(15),
        OpenHistoryOrders(16);

        companion object {
            private val map = Action.values().associateBy(Action::action)

            fun fromInt(type: Int) = map[type]
        }
    }

    data class Data(
        private val action: Int,
        val url: String? = null,
        val orderId: Int? = null,
        val chatId: Int? = null,
        val chatMessageId: Int? = null,
        val senderId: Int? = null,
        val vacancyId: Int? = null,
        val sentDate: Long,
        val analyticsEvent: String? = null
    ) {
        /**
         * Computed on every access: 3 gives OpenNewOrders, while an unlisted code such as 99 gives
         * null from fromInt and falls back to UnknownAction.
         */
        val actionEnum: Action
            get() = Action.fromInt(action) ?: Action.UnknownAction
    }
}

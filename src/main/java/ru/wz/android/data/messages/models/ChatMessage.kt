/*
 * Holds one chat message as a data class that Realm can store and that exposes its id through
 * DataEntity.EntityId. The integer constants in the companion name the values the type field
 * takes, and two sets group some of those values. Identity rests on id alone, because equals and
 * hashCode ignore every other field. Two copies with different text or read flags therefore count
 * as the same message.
 */
package ru.wz.android.data.messages.models

import io.realm.RealmModel
import ru.wz.android.models.WZFile
import ru.wz.android.utils.extensions.byClass.getNameFromUrl
import ru.wz.android.utils.realm.notification.DataEntity

/**
 * With no arguments a message gets isSent true and isError false, so it counts as delivered
 * without error. Only localId and the text fields default to null.
 */
data class ChatMessage(
    override var id: Int = 0,        // Идентификатор сообщения
    var chatId: Int = 0,             // Идентификатор чата

    var text: String? = null,        // Текст сообщения
    var fromId: Int = 0,             // Идентификатор отправителя
    var toId: Int = 0,               // Идентификатор получателя
    var date: Long = 0,              // Дата и время, когда сообщение было отправлено
    var type: Int = 0,               // Тип сообщения

    var quoteId: Int = 0,            // Идентификатор исходного сообщения, к которому цитируемое сообщение является ответом
    var quote: String? = null,       // Текст цитируемого сообщения

    var previewUrl: String? = null,
    var localId: Int? = null,        // Внутренний идентификатор сообщения в рамках приложения

    var isError: Boolean = false,    // Признак ошибки при отправке сообщения
    var isSent: Boolean = true       // Признак, отправлено ли сообщение на сторону сервиса

) : DataEntity.EntityId, RealmModel {

    /**
     * These three are declared outside the constructor, so copy() does not carry them to the new
     * instance and they reset to false and null there.
     */
    var isReadByMe: Boolean = false      // Прочитано мной
    var isReadByPartner: Boolean = false // Прочитано собеседником
    var file: WZFile? = null             // Файл или аудиозапись сообщения, пока оно отправляется

    /**
     * These are values for the type field, and CommunicationRate is the only negative one.
     */
    companion object {
        const val CommunicationRate = -2
        const val OutOfSystemWarning = 11
        const val Text = 1
        const val File = 2
        const val Audio = 3
        const val AdminText = 4

        const val ChatInitialToCustomer = 10
        const val ChatInitialToFreelancer = 12
        const val CandidateAcceptedToCustomer = 43
        const val CandidateAcceptedToFreelancer = 13

        const val OrderTimeRaised = 14
        const val OrderPriceRaised = 15
        const val OrderDone = 16
        const val OrderReturnedToWork = 17
        const val OrderApproved = 18
        const val OrderApprovedWithPremium = 19

        const val InitialNegotiatingByCustomer = 20
        const val ReNegotiatingByCustomer = 21
        const val InitialNegotiatingByFreelancer = 22
        const val ReNegotiatingByFreelancer = 23
        const val ExecutorDiscardOrderByNegotiation = 24
        const val NegotiationAccepted = 25
        const val NegotiationAcceptedDetailed = 26
        const val NegotiationCustomerBackToWork = 27
        const val NegotiationFreelancerBackToWork = 28

        const val InitialArbitrageByCustomer = 30
        const val InitialArbitrageByFreelancer = 31
        const val InitialArbitrageByAdmin = 32
        const val InitialArbitrageAutomatically = 33
        const val Before7DaysArbitrageAutomaticallyToCustomer = 34
        const val Before7DaysArbitrageAutomaticallyToFreelancer = 35
        const val Before24HoursArbitrageAutomaticallyToCustomer = 36
        const val Before24HoursArbitrageAutomaticallyToFreelancer = 37

        const val ArbitrageEndWithResolveInFavorOfCustomer = 38
        const val ArbitrageEndWithResolveInFavorOfFreelancer = 39
        const val ArbitrageEndWithResolveNeutral = 40
        const val ArbitrageEndWithReturn = 41
        const val ArbitrageEndWithCancel = 42

        const val CustomerRequestForFreelancerAssessment = 54
        const val CustomerRequestForFreelancerFeedback = 55

        /**
         * CustomerRequestForFreelancerFeedback is declared above: Kotlin does not let the set read
         * it before its declaration.
         */
        val TypesInteractive = setOf(
            InitialNegotiatingByCustomer, InitialNegotiatingByFreelancer,
            ReNegotiatingByCustomer, ReNegotiatingByFreelancer,
            NegotiationCustomerBackToWork, NegotiationFreelancerBackToWork,
            NegotiationAccepted, OrderDone,
            OrderApproved, OrderApprovedWithPremium,
            ArbitrageEndWithResolveInFavorOfCustomer, ArbitrageEndWithResolveInFavorOfFreelancer, ArbitrageEndWithResolveNeutral,
            CustomerRequestForFreelancerFeedback
        )

        /**
         * Every type in this set also appears in TypesInteractive.
         */
        val TypesWorkerFeedback = setOf (
            OrderApproved, OrderApprovedWithPremium,
            NegotiationAccepted,
            ArbitrageEndWithResolveInFavorOfCustomer, ArbitrageEndWithResolveInFavorOfFreelancer, ArbitrageEndWithResolveNeutral
        )

    }

    /**
     * For File messages, text goes through getNameFromUrl and the resulting name is returned. For
     * every other type the raw text is returned. A null text, or a null name from getNameFromUrl,
     * makes the early return give an empty string, so the result is never null.
     */
    fun getTextToCopy(): String {
        return when (type) {
            File -> getNameFromUrl(text ?: return "") ?: return ""
            else -> text ?: return ""
        }
    }

    /**
     * Only id is compared, so two unsaved messages that both keep the default id 0 are equal
     * whatever their content or localId.
     */
    override fun equals(other: Any?) = other is ChatMessage && other.id == id

    /**
     * The output leaves out id and chatId, and a null text prints as the word null.
     */
    override fun toString() = "type=$type - $text: from=$fromId; to=$toId"

    /** Hashes id alone, as equals compares id alone. */
    override fun hashCode() = id.hashCode()

}

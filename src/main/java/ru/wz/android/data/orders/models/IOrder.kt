/*
 * Read-only contract for an order's data, plus five writable flags. OrderAggregated implements it
 * by delegating every member to a wrapped OrderPublic, so both expose the same values.
 */
package ru.wz.android.data.orders.models

import ru.wz.android.models.ModeratorComment
import ru.wz.android.models.OrderNegotiating
import ru.wz.android.models.StatusHistory
import ru.wz.android.models.WZFile

interface IOrder {

    companion object {
        /**
         * Sentinel id with the value 0.
         */
        const val UNDEFINED_ID = 0
    }

    val id: Int
    val isPremium: Boolean
    val subject: String
    val description: String
    val status: Int
    val deadline: Long
    val modified: Long
    val customerId: Int
    val freelancerId: Int
    val cityId: Int
    val categoryId: Int
    val shownToTopsUntil: Long
    val shownToWithPassportUntil: Long
    val shownToNewbieUntil: Long
    val price: Float
    val freelancerEarn: Float
    val dollarPrice: Float
    val moderatorComment: ModeratorComment?
    val files: List<WZFile>
    val hasUnreadMark: Boolean
    val negotiating: OrderNegotiating?
    val lackMoney: Float
    val duration: Long
    /**
     * These are var, so implementers must support writes; through OrderAggregated's delegation a
     * write goes to the wrapped order.
     */
    var isMassOrder: Boolean
    var isOfferOrder: Boolean
    val isPublic: Boolean
    val negByCustomer: Boolean
    /**
     * OrderAggregated takes the start date of the last OPEN entry here as its creation date and
     * falls back to modified when there is none.
     */
    val statusesHistory: List<StatusHistory>
    val pinnedUntil: Long
    val endCustomerCheckPeriod: Long?
    val freelancerRatingMark: Int?
    val archived: Boolean
    val chatAllowedWithoutMoneyReservation: Boolean
    val chatId: Int
    val chatClosed: Boolean
    val chatWillClose: Long
    val isTinkoffOrder: Boolean
    val isInsolvoOrder: Boolean
    val isYooKassaOrder: Boolean
    val ratingText: String?
    var personalToId: Int
    var showLeaveFeedbackButton: Boolean
    val showOfferAcceptMessage: Boolean
}

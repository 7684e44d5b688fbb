/*
 * Holds one order's fields as received from the API, filling the IOrder contract and also serving
 * as a Gson, Realm and Java-serializable model. Every field has a default (zero, false, empty or
 * null), so a partly filled object is always valid. Identity rests only on id: equals and hashCode
 * ignore every other field, so two snapshots of one order with different status or price compare
 * equal.
 */
package ru.wz.android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel

import java.io.Serializable

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.candidate.User
import ru.wz.android.utils.realm.LocalField
import ru.wz.android.utils.realm.notification.DataEntity

@Suppress("Deprecation")
open class OrderPublic: Serializable, IOrder, DataEntity.EntityId, RealmModel {
    /**
     * Gson maps the JSON key "personalTo" onto this property; the other properties use their own
     * names as keys.
     */
    @SerializedName("personalTo")
    override var personalToId = 0
    override var files: List<WZFile> = emptyList()

    override var ratingText: String? = null
    override var freelancerId: Int = 0
    override var customerId: Int = 0
    override var categoryId: Int = 0
    override var duration: Long = 0L
    override var hasUnreadMark: Boolean = false
    /**
     * The default is a mutable list, but callers see it only through the read-only List type.
     */
    override var statusesHistory: List<StatusHistory> = mutableListOf()
    override var archived = false
    override var modified: Long = 0L
    var createDate: Long = 0L
    override var status = 1
    override var id = 0
    @Deprecated("OrderPublic class must be identical to provided by API. " +
            "Please use classes like OrderAggregated for local data.")
    @LocalField
    var interesting: Boolean = false
    override var description: String = ""
    override var deadline: Long = 0L
    override var price = 0f
    @Deprecated("OrderPublic class must be identical to provided by API. " +
            "Please use classes like OrderAggregated for local data.")
    var customer: User? = null
    @Deprecated("OrderPublic class must be identical to provided by API. " +
            "Please use classes like OrderAggregated for local data.")
    var personalToUser: User? = null
    @Deprecated("OrderPublic class must be identical to provided by API. " +
            "Please use classes like OrderAggregated for local data.")
    var freelancer: User? = null
    @Deprecated("OrderPublic class must be identical to provided by API. " +
            "Please use classes like OrderAggregated for local data.")
    var city: City? = null
    override var cityId: Int = 0
    override var isPublic: Boolean = true
    override var subject: String = ""
    override var isTinkoffOrder: Boolean = false
    override var isYooKassaOrder: Boolean = false

    override var lackMoney: Float = 0f
    override var shownToNewbieUntil: Long = 0L
    override var showLeaveFeedbackButton: Boolean = false
    /**
     * Null, unlike 0, lets callers tell a missing rating apart from a real one.
     */
    override var freelancerRatingMark: Int? = null
    override var dollarPrice: Float = 0f
    override var freelancerEarn: Float = 0f
    override var isInsolvoOrder: Boolean = false
    override var showOfferAcceptMessage: Boolean = false
    override var chatWillClose: Long = 0L

    override var isOfferOrder: Boolean = false
    override var pinnedUntil: Long = 0L
    override var isMassOrder: Boolean = false
    override var negotiating: OrderNegotiating? = null
    override var shownToTopsUntil: Long = 0L
    override var isPremium: Boolean = false
    override var shownToWithPassportUntil: Long = 0L
    override var chatClosed: Boolean = false
    override var chatAllowedWithoutMoneyReservation: Boolean = false
    override var negByCustomer: Boolean = false
    override var endCustomerCheckPeriod: Long? = null
    override var chatId: Int = 0
    override var moderatorComment: ModeratorComment? = null

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an OrderPublic
     * with the same id. After that, only id is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return id == (other as OrderPublic).id
    }

    /**
     * Returns id directly, which matches equals; an order with id 42 hashes to 42.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Maps the raw status code through OrderStatusCode.getByStatusCode for display, and prints
     * price and modified exactly as stored.
     */
    override fun toString(): String {
        return "$subject - status=${OrderStatusCode.getByStatusCode(status)}; price=$price; modified=$modified"
    }
}

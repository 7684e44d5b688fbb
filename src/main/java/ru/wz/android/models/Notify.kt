/*
 * Notification model implementing INotify, where role and the order-related values are derived on
 * each read rather than stored. The raw notifyRole int is mapped to UserRoleEnum, and the ids,
 * amount and reason come through the optional NotifyData, so they are null when data is absent.
 * The read flag is the only mutable state, and setNotifyRead sets it to true.
 */
package ru.wz.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.repositories.models.INotify

class Notify @JvmOverloads constructor(
    override val id: Int,
    override val title: String?,
    override val text: String?,
    override val date: Long,
    private val notifyRole: Int,
    override var read: Boolean,
    private val data: NotifyData? = null,
    override val resource: Resource? = null
) : INotify, Serializable {

    companion object {
        const val HELP_ID = 0
    }
    override val role: UserRoleEnum
        get() = UserRoleEnum.fromNotifyRole(notifyRole)

    override fun setNotifyRead() = run { read = true }
    override val orderId: Int?
        get() = data?.orderId
    override val vacancyId: Int?
        get() = data?.vacancyId
    override val insolvoOrderId: Int?
        get() = data?.insolvoOrderId
    override val amount: Float?
        get() = data?.amount
    override val reason: String?
        get() = data?.reason

    class NotifyData : Serializable {
        var orderId: Int? = null
        var vacancyId: Int? = null
        var insolvoOrderId: Int? = null
        var amount: Float? = null
        var reason: String? = null
    }

    /**
     * Gson maps the numeric JSON strings to these constants through SerializedName; an unknown
     * value deserializes to null.
     */
    enum class Resource {
        @SerializedName("70050")
        SafeDealRecurrentPaymentFail,

        @SerializedName("70000")
        SafeDealPayoutFailedAttachAnotherCard,

        @SerializedName("30050")
        VacancyRejected;
    }
}

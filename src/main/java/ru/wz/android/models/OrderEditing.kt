/*
 * Holds the editable fields of an order as a serializable object, built from a loaded IOrder,
 * copied from another editing instance, or started empty for a new order. The IOrder constructor
 * also records the files and paid options present at load time, so callers can later tell which
 * files were attached before via isOldAttached and which options were already active via
 * preselectedOptions. Identity in equals and hashCode rests on id alone, while isEqualTo compares
 * the editable content to detect changes.
 */
package ru.wz.android.models

import android.net.Uri
import java.io.Serializable
import java.util.concurrent.TimeUnit
import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.utils.extensions.byClass.deadlineRoundedUpTo30Min
import ru.wz.android.utils.CollectionsUtil.isFileListsEquals

/** Данные задания, которые могут быть изменены  */
class OrderEditing : Serializable {
    var id: Int
    /**
     * Status as loaded; status itself may be changed later, while this keeps the starting value.
     */
    var sourceStatusCode: Int
    var categoryId: Int
    var subject: String
    var description: String
    var deadline: Long
    var price: Float
    var cityId: Int
    var remoteWork: Boolean
    var files: MutableList<WZFile>

    var customerId: Int
    var freelancerId: Int
    var personalToId: Int
    var status: Int

    /**
     * Options chosen in the editor; starts equal to preselectedOptions when built from an IOrder.
     */
    var selectedOptions: Set<OrderOptionSetting.TypeEnum>
    /**
     * Options already active on the order when it was loaded, that is, those whose end time was
     * still in the future.
     */
    var preselectedOptions: Set<OrderOptionSetting.TypeEnum>
    /**
     * Files attached when the order was loaded, kept in a list apart from files so that removals
     * from files don't change isOldAttached.
     */
    private var oldAttachedFiles: MutableList<WZFile>

    var lackMoney: Float = 0f
    var copyFilesFrom: Int? = null
    var isToDraft: Boolean = false
    var initialFileUris: List<Uri>? = null

    constructor(order: IOrder) {
        // Every property without an initializer must be assigned in each secondary constructor, so
        // defaults come first and are then overwritten.
        this.id = 0
        this.sourceStatusCode = 0
        this.categoryId = 0
        this.subject = ""
        this.description = ""
        this.deadline = 0
        this.price = 0f
        this.cityId = 0
        this.remoteWork = true
        this.files = mutableListOf()
        this.customerId = 0
        this.freelancerId = 0
        this.personalToId = 0
        this.status = 0
        this.selectedOptions = emptySet()
        this.preselectedOptions = emptySet()
        this.oldAttachedFiles = mutableListOf()

        this.id = order.id

        this.subject = order.subject
        this.description = order.description
        this.sourceStatusCode = order.status
        this.status = order.status
        this.price = order.price
        // A deadline more than 30 minutes ahead is kept; a past or nearly expired one is replaced
        // by one derived from the order's duration.
        this.deadline = if (order.deadline > (System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30))) {
            order.deadline
        } else {
            order.duration.deadlineRoundedUpTo30Min
        }
        this.categoryId = order.categoryId
        this.customerId = order.customerId
        this.freelancerId = order.freelancerId
        this.personalToId = order.personalToId

        this.cityId = order.cityId
        // City id 0 marks remote work.
        this.remoteWork = order.cityId == 0

        this.files = order.files.toMutableList()

        for (file in order.files) {
            oldAttachedFiles.add(file)
        }

        val selectedOptions = mutableListOf<OrderOptionSetting.TypeEnum>()
        // An option counts as active only while its end timestamp is later than the current time.
        if (order.pinnedUntil > System.currentTimeMillis()) selectedOptions.add(OrderOptionSetting.TypeEnum.PinOrder)
        if (order.shownToTopsUntil > System.currentTimeMillis()) selectedOptions.add(OrderOptionSetting.TypeEnum.ShowToTops)
        if (order.shownToNewbieUntil > System.currentTimeMillis()) selectedOptions.add(OrderOptionSetting.TypeEnum.ShowToNewbie)
        if (order.shownToWithPassportUntil > System.currentTimeMillis()) selectedOptions.add(OrderOptionSetting.TypeEnum.ShowToWithPassport)

        // Both sets start with the same contents, as separate set objects.
        this.preselectedOptions = selectedOptions.toSet()
        this.selectedOptions = this.preselectedOptions.toSet()
    }

    constructor(order: OrderEditing) {
        this.id = 0
        this.sourceStatusCode = 0
        this.categoryId = 0
        this.subject = ""
        this.description = ""
        this.deadline = 0
        this.price = 0f
        this.cityId = 0
        this.remoteWork = true
        this.files = mutableListOf()
        this.customerId = 0
        this.freelancerId = 0
        this.personalToId = 0
        this.status = 0
        this.selectedOptions = emptySet()
        this.preselectedOptions = emptySet()
        this.oldAttachedFiles = mutableListOf()

        // Copies fields but not selectedOptions, preselectedOptions, lackMoney, copyFilesFrom,
        // isToDraft or initialFileUris, which keep their defaults.
        this.id = order.id
        this.subject = order.subject
        this.description = order.description
        this.sourceStatusCode = order.sourceStatusCode
        this.status = order.status
        this.price = order.price
        this.deadline = order.deadline
        this.categoryId = order.categoryId
        this.customerId = order.customerId
        this.freelancerId = order.freelancerId
        this.personalToId = order.personalToId
        this.cityId = order.cityId
        this.remoteWork = order.remoteWork
        this.files = order.files.toMutableList()
        // The list object is shared, not copied, so both instances see the same old-attached
        // files.
        this.oldAttachedFiles = order.oldAttachedFiles
    }

    constructor() {
        this.id = 0
        this.sourceStatusCode = 0
        this.categoryId = 0
        this.subject = ""
        this.description = ""
        this.deadline = 0
        this.price = 0f
        this.cityId = 0
        this.remoteWork = true
        this.files = mutableListOf()
        this.customerId = 0
        this.freelancerId = 0
        this.personalToId = 0
        this.status = 0
        this.selectedOptions = emptySet()
        this.preselectedOptions = emptySet()
        this.oldAttachedFiles = mutableListOf()
    }

    companion object {

        /**
         * 15 minutes is 900,000 ms; DEFAULT_DURATION of 24 hours is 86,400,000 ms.
         */
        val MINIMUM_DURATION_MS: Long = TimeUnit.MINUTES.toMillis(15)
        val DEFAULT_DURATION: Long = TimeUnit.HOURS.toMillis(24)
    }

    /**
     * Добавленный когда-то файл задания
     */
    fun isOldAttached(remoteUrl: String): Boolean {
        // Linear scan by remoteUrl; returns false when no files were attached at load.
        for (file in oldAttachedFiles) {
            if (file.remoteUrl == remoteUrl) return true
        }
        return false
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires the exact same class, so a subclass instance never compares equal.
        if (o == null || javaClass != o.javaClass) return false

        val editing = o as OrderEditing?

        return id == editing!!.id
    }

    /**
     * Matches equals, which compares only id.
     */
    override fun hashCode(): Int {
        return id
    }

    fun isEqualTo(other: OrderEditing): Boolean {
        // Unlike equals, compares the editable content but skips status, customer, freelancer,
        // personal recipient, source status and options.
        return id == other.id && categoryId == other.categoryId && subject == other.subject &&
                description == other.description && deadline == other.deadline &&
                price == other.price && cityId == other.cityId && remoteWork == other.remoteWork &&
                isFileListsEquals(files, other.files)
    }
}

/*
 * Holds a flat pre-draft of an order and converts it into an OrderEditing for the editor. Files
 * become WZFile objects only when both url and token are present, and the boolean option flags
 * become the selectedOptions set.
 */
package ru.wz.android.models

import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.settings.models.OrderOptionSetting

/**
 * Предварительный драфт задания
 */
class OrderPreDraft {
    var orderingPlace: Int = 0
    var orderId: Int = 0
    var personalUserId: Int = 0
    var subject: String = ""
    var description: String = ""
    var price: Float = 0f
    /**
     * Length in milliseconds added to the current time to build the deadline.
     */
    var duration: Long = 0L
    var cityId: Int = 0
    var isPremium: Boolean = false
    var pinOrder: Boolean = false
    var showToTops: Boolean = false
    var showToNewbie: Boolean = false
    var showToWithPassport: Boolean = false
    var showAsImmediately: Boolean = false
    var isTestOptionSelected: Boolean = false
    var files: MutableList<DraftFile> = mutableListOf()
    var copyFilesFrom: Int = 0
    var personalSourceOrderId: Int = 0
    var phoneConfirmationAtCreating: Int = 0
    var language: String = ""
    var toDraft: Boolean = false

    data class DraftFile(
            val url: String?,
            val token: String?
    ) {
        fun toWZFile(): WZFile? {
            // A null, empty or blank url or token gives null, so the file is dropped from the
            // conversion.
            return if (url.isNullOrBlank() || token.isNullOrBlank()) {
                null
            } else {
                WZFile(
                        storageFile = StorageFile(url, token),
                        url = url,
                        name = url
                )
            }
        }
    }

    fun toOrderEditing(): OrderEditing {
        // Fields such as orderingPlace, isPremium, showAsImmediately, language and
        // phoneConfirmationAtCreating are not carried into the result.
        return OrderEditing().apply {
            id = orderId
            subject = this@OrderPreDraft.subject
            description = this@OrderPreDraft.description
            price = this@OrderPreDraft.price
            // For example, a duration of 86,400,000 ms puts the deadline 24 hours after the call.
            deadline = System.currentTimeMillis() + duration
            remoteWork = this@OrderPreDraft.cityId == 0
            cityId = this@OrderPreDraft.cityId
            files = this@OrderPreDraft.files.mapNotNull { it.toWZFile() }.toMutableList()
            personalToId = this@OrderPreDraft.personalUserId
            copyFilesFrom = this@OrderPreDraft.copyFilesFrom
            // Each true flag adds its option; preselectedOptions stays empty.
            selectedOptions = mutableSetOf<OrderOptionSetting.TypeEnum>().apply {
                if (this@OrderPreDraft.pinOrder) add(OrderOptionSetting.TypeEnum.PinOrder)
                if (this@OrderPreDraft.showToTops) add(OrderOptionSetting.TypeEnum.ShowToTops)
                if (this@OrderPreDraft.showToNewbie) add(OrderOptionSetting.TypeEnum.ShowToNewbie)
                if (this@OrderPreDraft.showToWithPassport) add(OrderOptionSetting.TypeEnum.ShowToWithPassport)
            }
            isToDraft = this@OrderPreDraft.toDraft
        }
    }
}

/*
 * Completion request for the v2/freelancer/complete action, carrying order id, message and
 * attached files.
 */
package ru.wz.android.data.orderControl.completion.net

import ru.wz.android.data.files.models.StorageFile

class SendToCheckRequest(
    override val orderId: Int,
    override val message: String,
    override var files: List<StorageFile>
) : AbsCompletionRequest("v2/freelancer/complete")

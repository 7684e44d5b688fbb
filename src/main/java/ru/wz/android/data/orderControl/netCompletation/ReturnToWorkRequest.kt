/*
 * Completion body posted to v1/customer/return, sending an order back to work.
 */
package ru.wz.android.data.orderControl.netCompletation

class ReturnToWorkRequest(override val orderId: Int, override val message: String, override var fileUrl: String?): AbsCompletionRequest("v1/customer/return")

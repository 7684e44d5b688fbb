/*
 * Completion body posted to v1/freelancer/complete, sending finished work for checking.
 */
package ru.wz.android.data.orderControl.netCompletation

class SendToCheckRequest(override val orderId: Int, override val message: String, override var fileUrl: String?): AbsCompletionRequest("v1/freelancer/complete")

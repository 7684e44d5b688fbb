/*
 * Declares the notification fields and the setNotifyRead call, so Notify can implement them and
 * NotifyAggregated can forward every member to a Notify.
 */
package ru.wz.android.data.repositories.models

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.models.Notify

interface INotify {
    val amount: Float?
    val title: String?
    val resource: Notify.Resource?
    val id: Int
    val text: String?
    val date: Long
    val read: Boolean
    val role: UserRoleEnum?
    val reason: String?
    val vacancyId: Int?
    val orderId: Int?
    val insolvoOrderId: Int?

    fun setNotifyRead()
}

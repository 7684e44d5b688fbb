/*
 * Dialog events for this package. SubscriptionPaid carries the day count and next payment time
 * that SubscriptionPaidDialog takes, and the other events carry no data.
 */
package ru.wz.android.ordersLists.worker.open

interface WorkerOpenDialogsViewState {

    data class SubscriptionPaid(
            val days: Int,
            val nextPaymentDate: Long
    ) : WorkerOpenDialogsViewState

    object TestsCompleted
        : WorkerOpenDialogsViewState

    object Complained
        : WorkerOpenDialogsViewState
}

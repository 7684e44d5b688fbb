/*
 * Describes what the subscription selection screen shows: either Loading, or State holding the
 * options, balance and payment settings.
 */
package ru.wz.android.finances.subscription

import ru.wz.android.models.DepositMethod
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.models.WorkerSubscriptionOptionsAll

sealed interface SubscriptionSelectViewState {
    object Loading: SubscriptionSelectViewState

    /**
     * Every field defaults to null, so each one may be absent even once loading is done.
     */
    data class State(
        val options: List<WorkerSubscriptionOptions>? = null,
        val initial: WorkerSubscriptionOptions? = null,
        val money: Float? = null,
        val paymentMethod: DepositMethod? = null,
        var dialogTypeBeforePay: WorkerSubscriptionOptionsAll.DialogTypeBeforePay? = null): SubscriptionSelectViewState
}

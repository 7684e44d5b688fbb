/*
 * Subscription status with an optional end date held as a Long, null by default.
 */
package ru.wz.android.profile.workerSettings

data class SubscriptionViewState(
    val state: State,
    val subscriptionEndDate: Long? = null
) {
    enum class State {
        LOADING,
        ACTIVE,
        EXPIRED,
        RECURRENT
    }
}

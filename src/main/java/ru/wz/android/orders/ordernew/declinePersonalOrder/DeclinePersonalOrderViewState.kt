package ru.wz.android.orders.ordernew.declinePersonalOrder

/**
 * State is the initial value of viewState and follows Idle; Loading follows any non-Idle progress.
 */
sealed interface DeclinePersonalOrderViewState {
    object State : DeclinePersonalOrderViewState
    object Loading : DeclinePersonalOrderViewState
}

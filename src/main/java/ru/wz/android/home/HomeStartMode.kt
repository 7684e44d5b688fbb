package ru.wz.android.home

import java.io.Serializable

/**
 * Which screen HomeActivity opens at start; put into its intent under START_MODE.
 */
enum class HomeStartMode : Serializable {
    Profile,
    CurrentOrders,
    HistoryOrders,
    DraftOrders,
    WorkerOrders,
    WorkerNewOrders,
    Vacancies,
    PromoCodes,
    Notify
}

package ru.wz.android.ordersLists

import androidx.annotation.StringRes

import ru.wz.android.R

/**
 * The order lists shown as tabs of OrdersFragment. The worker sees the first three, the employer
 * the last three; the order within a role is the order of the tabs.
 */
enum class OrdersListEnum(@StringRes val titleRes: Int, val isEmployer: Boolean) {
    WorkerOpen(R.string.orders_tab_worker_open, false),
    WorkerCurrent(R.string.orders_tab_worker_current, false),
    WorkerHistory(R.string.orders_tab_worker_history, false),
    EmployerCurrent(R.string.orders_tab_employer_current, true),
    EmployerDraft(R.string.orders_tab_employer_draft, true),
    EmployerHistory(R.string.orders_tab_employer_history, true);

    companion object {
        fun forRole(isEmployer: Boolean): List<OrdersListEnum> =
            entries.filter { it.isEmployer == isEmployer }
    }
}

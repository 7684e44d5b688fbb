/*
 * Screen states for arbitrage: Loading until the order arrives, then State with send readiness,
 * arbitrage data and files.
 */
package ru.wz.android.orders.controlOrder.arbitrage

import ru.wz.android.models.WZFile
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData

sealed interface ArbitrageViewState {
    object Loading : ArbitrageViewState // Состояние загрузки

    data class State(
        var readyToSend: Boolean = false,
        var arbitrageData: ArbitrageData? = null,
        var files: List<WZFile>? = null
    ) : ArbitrageViewState // Активное состояние

}

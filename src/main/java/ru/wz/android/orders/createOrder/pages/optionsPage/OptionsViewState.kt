/*
 * Describes the options page as either Loading, until settings and the edited order are both
 * known, or State, which holds all options and the selected and preselected types.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage

import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.orders.createOrder.pages.optionsPage.models.Option

sealed interface OptionsViewState {

    object Loading : OptionsViewState

    data class State(
        val options: List<Option>,
        val selected: Set<OrderOptionSetting.TypeEnum>,
        val preselected: Set<OrderOptionSetting.TypeEnum>
    ) : OptionsViewState
}

/*
 * The rules-reading screen is either Loading or a State with the current page, finished flag,
 * navigation, timer settings and per-page indicator states.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead

import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.pagerIndicator.IPageState

sealed interface RulesReadViewState {
    object Loading : RulesReadViewState

    data class State(
        val currentPosition: Int,
        val finishedMode: Boolean,
        val navigationDirections: NavigationDirections,
        val needTimer: Boolean,
        val timerDuration: Long,
        val pages: List<IPageState>
    ) : RulesReadViewState
}

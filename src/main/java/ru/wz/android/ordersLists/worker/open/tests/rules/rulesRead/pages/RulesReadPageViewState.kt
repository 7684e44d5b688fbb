/*
 * A rules page is either Loading, before the pages arrive, or State, which holds the page header
 * and its rules.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages

import ru.wz.android.models.RulesReadPage

sealed interface RulesReadPageViewState {

    object Loading : RulesReadPageViewState

    data class State(
        val header: String,
        val rules: List<RulesReadPage.Rule>
    ) : RulesReadPageViewState
}

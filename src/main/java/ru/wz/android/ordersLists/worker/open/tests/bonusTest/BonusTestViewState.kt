/*
 * Either still loading, or ready with a Telegram uri.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest

import android.net.Uri

sealed interface BonusTestViewState {
    object Loading : BonusTestViewState
    data class Telegram(val uri: Uri) : BonusTestViewState
}

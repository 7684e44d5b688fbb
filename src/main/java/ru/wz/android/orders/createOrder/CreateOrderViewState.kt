/*
 * Describes what the create-order screen renders: Loading at first, then a State snapshot of page
 * lists, position, toolbar title, send button, draft dialog and allowed navigation.
 */
package ru.wz.android.orders.createOrder

import ru.wz.android.models.Page
import ru.wz.android.views.NavigationDirections

sealed interface CreateOrderViewState {
    object Loading : CreateOrderViewState

    data class State(
        val isNeedDraftDialog: Boolean,
        val draftDialogTexts: SaveToDraftDialog.Texts?,
        val currentPosition: Int,
        val toolbarTitleRes: Int,
        val showSendButton: Boolean,
        val navigationDirections: NavigationDirections,
        val pagesList: List<Page>,
        val pagesForIndicator: List<Page>
    ) : CreateOrderViewState
}

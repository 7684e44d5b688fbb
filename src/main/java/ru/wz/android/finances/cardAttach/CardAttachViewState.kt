package ru.wz.android.finances.cardAttach

sealed class CardAttachViewState {
    object Loading : CardAttachViewState()

    /**
     * url is the page of the payment service where the card is attached.
     */
    data class State(val url: String) : CardAttachViewState()
}

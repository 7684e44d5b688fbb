/*
 * Page state: Loading until data arrives, then the description and its maximum length.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage

sealed interface DescriptionViewState {

    object Loading : DescriptionViewState

    data class State(
        val description: String,
        val maxDescriptionLength: Int)
            : DescriptionViewState
}

/*
 * Error texts for the fields plus a toast; null means nothing to show.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription

data class DescriptionErrorsViewState(
    val titleError: String? = null,
    val descriptionError: String? = null,
    val toast: String? = null
)

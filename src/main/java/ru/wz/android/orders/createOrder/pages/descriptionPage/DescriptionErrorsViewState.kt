/*
 * Holds the description page's validation message; null means no error is shown.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage

data class DescriptionErrorsViewState(
    val descriptionError: String? = null)

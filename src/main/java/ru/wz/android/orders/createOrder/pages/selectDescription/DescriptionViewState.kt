/*
 * Immutable snapshot of the description page's UI: loading flag, title and description texts with
 * captions and error, length limit, city name, edited order and files; every field defaults, so an
 * empty instance is valid.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription

import ru.wz.android.models.File
import ru.wz.android.models.OrderEditing

data class DescriptionViewState(
    val isLoading: Boolean = false,
    val isTitleVisible: Boolean? = null,
    val title: String? = null,
    val titleCaption: String? = null,
    val titleError: String? = null,
    val description: String? = null,
    val descriptionCaption: String? = null,
    val maxDescriptionLength: Int? = null,
    val cityName: String? = null,
    val order: OrderEditing? = null,
    val files: List<File>? = null,
    val isMaxFilesAttached: Boolean? = null
)

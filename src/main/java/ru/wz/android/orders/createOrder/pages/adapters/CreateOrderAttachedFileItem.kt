/*
 * Flattens a File into values for an attachment cell: a fallback name, and a preview only for
 * images.
 */
package ru.wz.android.orders.createOrder.pages.adapters

import ru.wz.android.models.File

class CreateOrderAttachedFileItem(file: File) {
    val name = file.name ?:  "NoName"
    val isImage = file.isImage
    val previewUrl = if (isImage) file.previewUrl ?: file.localUrl else null

    val status = file.status
    /**
     * Upload percent, e.g. loaded 512 of size 2048 gives 25, and 0 when size is 0.
     */
    val progress = if (file.size != 0L) (file.loaded * 100 / file.size).toInt() else 0
}

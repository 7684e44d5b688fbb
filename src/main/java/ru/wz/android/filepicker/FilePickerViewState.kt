/*
 * Immutable snapshot of the picker screen: camera button and thumbnails.
 */
package ru.wz.android.filepicker

import ru.wz.android.filepicker.models.Thumbnail

data class FilePickerViewState(
    val showCameraButton: Boolean,
    val thumbnails: List<Thumbnail>
)

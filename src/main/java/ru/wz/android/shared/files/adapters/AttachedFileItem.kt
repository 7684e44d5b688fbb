/*
 * One row of the attached-files list: either a file with display values taken from WZFile, or the
 * add button.
 */
package ru.wz.android.shared.files.adapters

import ru.wz.android.models.WZFile

sealed interface AttachedFileItem {
    class File(
        val file: WZFile,
        val showCancelButton: Boolean,
    ) : AttachedFileItem {
        val name: String = file.name ?: "NoName"
        val isImage = file.isImage
        val previewUrl = if (isImage) file.previewUrl ?: file.localUrl else null
        val status = file.status
        /**
         * Percent loaded: 512 of 2048 bytes gives 25, and a zero size gives 0.
         */
        val progress =
            if (file.size != 0L)
                (file.loaded.times(100) / file.size).toInt()
            else 0
    }
    object ButtonAdd : AttachedFileItem
}

/*
 * Attach state: Loading, or the file list with remaining capacity.
 */
package ru.wz.android.shared.files

import ru.wz.android.models.WZFile

sealed interface AttachFilesViewState {
    object Loading : AttachFilesViewState
    data class State(
            val files: List<WZFile>,
            val isFilesVisible: Boolean,
            val remainFilesCount: Int
    ) : AttachFilesViewState
}

/*
 * Callbacks that list rows send for opening, removing and adding files.
 */
package ru.wz.android.shared.files.adapters

import ru.wz.android.models.WZFile

interface IFilesAdapterListener {
    fun onFileClicked(file: WZFile)
    fun onFileRemoveClicked(file: WZFile)
    fun onFileAddClicked()
}

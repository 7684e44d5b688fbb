/*
 * Adapts the shared attached-files adapter to vacancies by choosing the view holder type for each
 * row.
 */
package ru.wz.android.vacancies.vacancy.adapters

import android.view.View
import ru.wz.android.models.File
import ru.wz.android.models.interfaces.IFileContainer
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter

/**
 * The list is cast to MutableList, so callers must pass a list that is mutable at runtime, or
 * construction fails with ClassCastException.
 */
class VacancyAttachedFilesAdapter(
    files: List<File>,
    listener: AbstractAttachedFilesAdapter.IFileSelectedListener,
    vacancy: IFileContainer) : AbstractAttachedFilesAdapter<IFileContainer>(files as MutableList<File>, listener, vacancy) {

    /**
     * Every row gets the same file container the adapter was built with.
     */
    override fun createViewHolder(itemView: View, fileContainer: IFileContainer): AbstractAttachedFileViewHolder {
        return VacancyAttachedFileViewHolder(itemView, fileContainer)
    }
}

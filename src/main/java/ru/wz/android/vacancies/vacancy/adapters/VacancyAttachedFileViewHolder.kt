/*
 * A view holder for vacancy file rows that supplies its interactor lazily through
 * createInteractor.
 */
package ru.wz.android.vacancies.vacancy.adapters

import android.view.View
import ru.wz.android.models.interfaces.IFileContainer
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder
import ru.wz.android.orders.abstactAttachedFilesAdapter.interfaces.IAttachedFileInteractor
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderAboutAttachedFileInteractor

class VacancyAttachedFileViewHolder(itemView: View, vacancy: IFileContainer) : AbstractAttachedFileViewHolder(itemView, vacancy) {
    override fun createInteractor() {
        // A new instance is created only when the current one is missing or of another type, so
        // repeated calls keep the same interactor.
        if (attachedFileInteractor == null || attachedFileInteractor !is OrderAboutAttachedFileInteractor) {
            attachedFileInteractor = OrderAboutAttachedFileInteractor() as IAttachedFileInteractor
        }
    }
}

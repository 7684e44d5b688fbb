/*
 * Carries out screen actions for a recruiter's own vacancy: opening the vacancy editor, closing
 * the hosting activity and showing the confirm-delete dialog. Both popup methods share one private
 * helper. They differ only in the dialog type they pass and in whether a subject is given.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.utils.extensions.byClass.getActivity
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity
import ru.wz.android.vacancies.vacancy.BaseVacancyNavigator
import ru.wz.android.vacancies.vacancy.myVacancy.interfaces.IMyVacancyNavigator

class MyVacancyNavigator(view: IView) : BaseVacancyNavigator(view), IMyVacancyNavigator {

    override fun gotoVacancyCreate(vacancyId: Int) {
        CreateVacancyActivity.start(context, vacancyId)
    }

    override fun finish() {
        context.getActivity()?.finish()
    }

    override fun showDraftPopup(subject: String?) {
        showDeleteVacancyPopup(subject, 1)
    }

    override fun showDeletePopup() {
        showDeleteVacancyPopup(null, 2)
    }

    private fun showDeleteVacancyPopup(subject: String?, dialogType: Int) {
        // When the context has no activity, nothing is shown and no error is raised.
        with(context.getActivity()) {
            this?.let {
                ConfirmVacancyDeleteDialog.newInstance(dialogType, subject)
                    .show(it.supportFragmentManager, ConfirmVacancyDeleteDialog.TAG)
            }
        }
    }
}

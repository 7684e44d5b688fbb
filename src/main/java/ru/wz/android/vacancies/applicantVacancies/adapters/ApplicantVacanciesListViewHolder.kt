/*
 * Holds one vacancy card and pushes a vacancy and its optional category into it when the adapter
 * binds a position.
 */
package ru.wz.android.vacancies.applicantVacancies.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.vacancies.applicantVacancies.views.ApplicantVacancyCardView

class ApplicantVacanciesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * itemView is cast on each bind, so the holder works only with ApplicantVacancyCardView
     * instances, which the adapter always creates.
     */
    fun bindVacancy(vacancy: ApplicantVacancyShort, category: VacancyCategory?) {
        (itemView as ApplicantVacancyCardView).vacancy = vacancy
        (itemView as ApplicantVacancyCardView).category = category
    }

}

/*
 * Holds a vacancy card and forwards each bind to it; the view must be non-null and a
 * VacanciesCarouselCardView, which the adapter supplies.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.models.vacancies.OnboardingVacancy

class VacanciesCarouselListViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    fun bindVacancy(task: OnboardingVacancy) {
        (itemView as VacanciesCarouselCardView).setTask(task)
    }
}

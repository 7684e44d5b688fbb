/*
 * Feeds a RecyclerView an endless vacancy carousel: the item count is effectively unbounded, and
 * each position maps back into the task list by remainder, so the list repeats.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.models.vacancies.OnboardingVacancy

class VacanciesCarouselListAdapter(
    private val tasks: MutableList<OnboardingVacancy>
) : RecyclerView.Adapter<VacanciesCarouselListViewHolder> () {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacanciesCarouselListViewHolder {
        return VacanciesCarouselListViewHolder(
            VacanciesCarouselCardView(parent.context)
        )
    }

    override fun onBindViewHolder(holder: VacanciesCarouselListViewHolder, position: Int) {
        // Position 7 with 3 tasks binds tasks[1]; the list must be non-empty whenever binding
        // runs.
        holder.bindVacancy(tasks[position % tasks.size])
    }

    // Endless carousel: positions wrap around the task list
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * data must be non-null; the list is replaced in place and every item is rebound.
     */
    fun reloadAll(data : List<OnboardingVacancy>?){
        tasks.clear()
        this.tasks.addAll(data!!)
        notifyDataSetChanged()
    }

    fun addAll(data : List<OnboardingVacancy>?){
        tasks.addAll(data!!)
        notifyDataSetChanged()
    }
}

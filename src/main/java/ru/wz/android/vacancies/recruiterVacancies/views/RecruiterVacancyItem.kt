/*
 * Wraps one recruiter vacancy as a list row that belongs to a status header section. It keeps the
 * list of categories, so that at bind time it can find the vacancy's category by id. Binding hands
 * the vacancy, its category and the adapter to RecruiterVacanciesListViewHolder.
 */
package ru.wz.android.vacancies.recruiterVacancies.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible

import ru.wz.android.R
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.vacancies.recruiterVacancies.adapters.RecruiterVacanciesListAdapter
import ru.wz.android.vacancies.recruiterVacancies.adapters.RecruiterVacanciesListViewHolder

class RecruiterVacancyItem(
    val header: RecruiterVacancyHeader,
    val vacancy: RecruiterVacancyShort,
    val vacancyCategories: List<VacancyCategory>
) : AbstractSectionableItem<RecruiterVacanciesListViewHolder, RecruiterVacancyHeader>(header) {

    /**
     * Rows are equal when their vacancy ids match; the header and categories are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is RecruiterVacancyItem &&
                vacancy.id == other.vacancy.id
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): RecruiterVacanciesListViewHolder {
        return RecruiterVacanciesListViewHolder(view)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: RecruiterVacanciesListViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        // Reads the vacancy back from the adapter's item at this position instead of this item's
        // field. The adapter must be a RecruiterVacanciesListAdapter, or the cast throws, and the
        // item at that position must exist, or the !! throws.
        holder.bindVacancy(
            (adapter as RecruiterVacanciesListAdapter).getItem(position)!!.vacancy,
            getCatById(adapter.getItem(position)!!.vacancy.categoryId),
            adapter
        )
    }

    /**
     * Linear search that returns the first category with a matching id; for example, a categoryId
     * of 7 that is absent from the list gives null.
     */
    private fun getCatById(id: Int): VacancyCategory? {
        for (category in vacancyCategories) {
            if (id == category.id) return category
        }
        return null
    }


    override fun getLayoutRes(): Int {
        return R.layout.item_vacancy_recruiter
    }
}

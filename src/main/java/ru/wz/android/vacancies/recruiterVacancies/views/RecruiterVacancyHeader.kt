/*
 * Defines a list section header for vacancies of one status, for use with FlexibleAdapter. Headers
 * are equal when their status codes match. When it binds, the header finds the status's hint
 * string resource and writes it into the section label through its view holder.
 */
package ru.wz.android.vacancies.recruiterVacancies.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemVacancySectionBinding
import ru.wz.android.models.vacancies.VacancyStatusCode

class RecruiterVacancyHeader(
    val status: Int
) : AbstractHeaderItem<RecruiterVacancyHeader.RecruiterVacancyHeaderViewHolder>() {

    /**
     * Equality and hashCode both depend only on status, so the adapter treats any two headers with
     * the same status as one section.
     */
    override fun equals(other: Any?): Boolean {
        return other is RecruiterVacancyHeader &&
            status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): RecruiterVacancyHeaderViewHolder {
        return RecruiterVacancyHeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: RecruiterVacancyHeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The hint is a string resource id, which setName hands to setText.
        holder.setName(
            VacancyStatusCode.getByStatusCode(status).hint
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_vacancy_section
    }

    class RecruiterVacancyHeaderViewHolder(val view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?)
        : FlexibleViewHolder(view, adapter, true) {

        private val binding = ItemVacancySectionBinding.bind(view)

        fun setName(name: Int) {
            binding.vacancyItemSectionNameTV.setText(name)
        }
    }
}

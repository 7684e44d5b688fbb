/*
 * Section header for recruiter vacancy rows, one per status code. The adapter groups items under
 * it and, with sticky headers on, pins it while scrolling. Its label is the hint resource of the
 * matching VacancyStatusCode.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemVacancySectionBinding
import ru.wz.android.models.vacancies.VacancyStatusCode

internal class RecruiterVacancyHeader(
    val status: Int,
) : AbstractHeaderItem<RecruiterVacancyHeader.RecruiterVacancyHeaderViewHolder>() {

    /**
     * Headers compare by status alone, so separate header instances for the same status count as
     * one header.
     */
    override fun equals(other: Any?): Boolean {
        return other is RecruiterVacancyHeader && this.status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_vacancy_section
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
        payloads: MutableList<Any>?,
    ) {
        // hint is passed to setName as a string resource id, not as text.
        holder.setName(VacancyStatusCode.getByStatusCode(status).hint)
    }

    /**
     * The true argument passed to FlexibleViewHolder builds this holder as a sticky header.
     */
    internal class RecruiterVacancyHeaderViewHolder(
        val view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter, true) {

        private val binding = ItemVacancySectionBinding.bind(view)
        fun setName(name: Int) {
            binding.vacancyItemSectionNameTV.setText(name)
        }
    }
}

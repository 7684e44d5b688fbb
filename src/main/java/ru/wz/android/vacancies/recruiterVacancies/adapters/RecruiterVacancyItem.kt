/*
 * Represents one recruiter vacancy as a row grouped under a status header in a FlexibleAdapter
 * list. On binding, each row decides whether it can be swiped or selected, and both are limited to
 * drafts. It then hands the vacancy and its looked-up category to the view holder. The holder
 * fills the card, shows a checkbox only for drafts while the adapter mode is non-zero, and exposes
 * front and rear views for swiping.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemVacancyRecruiterBinding
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyStatusCode
import ru.wz.android.ordersLists.base.MultiDeletionHelper
import ru.wz.android.vacancies.recruiterVacancies.adapters.views.RecruiterVacancyHeader

internal class RecruiterVacancyItem(
    private val header: RecruiterVacancyHeader,
    val vacancy: RecruiterVacancyShort,
    private val vacancyCategories: List<VacancyCategory>,
) : AbstractSectionableItem<RecruiterVacancyItem.ViewHolder, RecruiterVacancyHeader>(header),
    MultiDeletionHelper.IIdProvider {

    /**
     * Supplies the vacancy id to the deletion helper's id interface, read from a value captured at
     * construction.
     */
    override val id get() = _id
    private val _id = vacancy.id

    override fun getHeader(): RecruiterVacancyHeader = header

    /**
     * Identity is the vacancy id alone, so items for the same vacancy are equal even with
     * different headers or category lists, and hashCode returns that id to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is RecruiterVacancyItem &&
                vacancy.id == other.vacancy.id
    }

    override fun hashCode(): Int {
        return vacancy.id
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_vacancy_recruiter
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        // Mode 0 is the adapter's idle (non-selection) mode
        this.setSwipeable(
            adapter != null && adapter.mode == 0 &&
                    this.vacancy.status == VacancyStatusCode.DRAFT.statusCode
        )
        // Drafts are selectable in any mode, while swiping above also requires mode 0.
        this.isSelectable = this.vacancy.status == VacancyStatusCode.DRAFT.statusCode

        val myAdapter = adapter as RecruiterVacanciesListAdapter
        // The vacancy shown comes from the item at position, but the category is matched against
        // this item's own vacancy and is null when no id matches.
        val item = myAdapter.getItem(position) as RecruiterVacancyItem
        val vacancy = item.vacancy
        val category = vacancyCategories.firstOrNull { it.id == this.vacancy.categoryId }
        holder.bindVacancy(vacancy, category, myAdapter)
    }


    internal class ViewHolder(
        itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(itemView, adapter) {

        private val binding = ItemVacancyRecruiterBinding.bind(itemView)

        fun bindVacancy(
            vacancy: RecruiterVacancyShort,
            category: VacancyCategory?,
            myAdapter: RecruiterVacanciesListAdapter
        ) {
            binding.itemVacancyRecruiterFront.vacancy = vacancy
            binding.itemVacancyRecruiterFront.category = category
            // The checkbox appears only for drafts in a non-zero mode, and its checked state
            // follows the row's activated flag.
            if (myAdapter.mode != 0 &&
                vacancy.status == VacancyStatusCode.DRAFT.statusCode
            ) {
                binding.itemVacancyRecruiterFront.setCheckBoxVisible(true)
                binding.itemVacancyRecruiterFront.setChecked(itemView.isActivated)
                binding.itemVacancyRecruiterFront.isActivated = itemView.isActivated
            } else {
                binding.itemVacancyRecruiterFront.setCheckBoxVisible(false)
            }
        }

        override fun getFrontView(): View {
            return binding.itemVacancyRecruiterFront
        }

        override fun getRearRightView(): View {
            return binding.itemVacancyRecruiterRear
        }
    }
}

/*
 * Feeds RecruiterVacancyItem rows to a FlexibleAdapter, turns on swiping and sticky section
 * headers once attached to a RecyclerView, and lets callers replace the whole list.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

internal class RecruiterVacanciesListAdapter(
    val vacancies: MutableList<RecruiterVacancyItem>,
) : FlexibleAdapter<AbstractFlexibleItem<*>>(vacancies as MutableList<AbstractFlexibleItem<*>>) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        isSwipeEnabled = true
        // Only leftward swipes are accepted, and each item still decides whether it is swipeable.
        itemTouchHelperCallback.setSwipeFlags(ItemTouchHelper.LEFT)
        setDisplayHeadersAtStartUp(true)
        setStickyHeaders(true)
    }

    fun reloadAll(data: MutableList<RecruiterVacancyItem>) {
        updateDataSet(data as MutableList<AbstractFlexibleItem<*>>)
        notifyDataSetChanged()
    }
}

/*
 * Shows a fixed list of categories and tracks one selected id. Clicks go straight to the listener.
 * The caller then reports the chosen id through setSelectedCategory, which redraws only the
 * affected rows. Every bind passes the current selected id, so each holder styles itself.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.models.vacancies.VacancyCategory

class VacancyCategoriesAdapter(
    val categories: List<VacancyCategory>,
    val listener: (VacancyCategory) -> Unit
) : RecyclerView.Adapter<VacancyCategoryViewHolder>() {

    /**
     * While selectedId holds this value, no row is drawn as selected unless a category has id -1.
     */
    val UNSET = -1
    private var selectedId = UNSET
    private var selectedPosition = UNSET


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacancyCategoryViewHolder {
        return VacancyCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_create_vacancy_category, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: VacancyCategoryViewHolder, position: Int) {
        holder.bind(categories[position], selectedId)
    }

    override fun getItemCount(): Int = categories.size


    /**
     * Scans every row. Example: moving from id 3 at row 0 to id 5 at row 2 refreshes rows 0 and 2.
     * Reselecting the same id refreshes its row once. An id absent from the list still clears the
     * old highlight.
     */
    fun setSelectedCategory(categoryId: Int) {

        val prevId = selectedId
        selectedId = categoryId

        // Redraw both the newly selected and the previously selected items
        for (i in 0 until categories.size) {
            val catId = categories[i].id
            if (catId == categoryId || prevId == catId)
                notifyItemChanged(i)
            if (catId == categoryId)
                selectedPosition = i
        }
    }
}

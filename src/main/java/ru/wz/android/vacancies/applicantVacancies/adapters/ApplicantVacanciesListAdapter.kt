/*
 * RecyclerView adapter that shows vacancy cards from a caller-supplied mutable list and edits that
 * list in place. Each bound card gets its vacancy plus the category matched by id from a fixed
 * category list. addAll appends new items and reports them as a range insert, while reloadAll and
 * clearData replace or empty the list with a full refresh.
 */
package ru.wz.android.vacancies.applicantVacancies.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.vacancies.applicantVacancies.views.ApplicantVacancyCardView

class ApplicantVacanciesListAdapter(private val vacancies: MutableList<ApplicantVacancyShort>,
                        private val vacancyCategories: List<VacancyCategory>,
                        private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<ApplicantVacanciesListViewHolder>() {

    override fun getItemCount() = vacancies.size

    override fun onBindViewHolder(holder: ApplicantVacanciesListViewHolder, position: Int) {
        // The category is null when no category has the vacancy's categoryId.
        holder.bindVacancy(vacancies[position], getCatById(vacancies[position].categoryId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicantVacanciesListViewHolder {

        val cardView = ApplicantVacancyCardView(parent.context)
        // One listener is shared by every card; it receives only the clicked view, not a position.
        cardView.setOnClickListener(onClickListener)
        cardView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        return ApplicantVacanciesListViewHolder(cardView)
    }

    fun addAll(data: List<ApplicantVacancyShort>) {
        // Insertion starts at the old end. For example, with 10 items and 4 incoming of which 1 is
        // already present, the insert covers positions 10 to 12, a count of 3.
        val curSize = max(vacancies.size, 0)

        // items already in the list are skipped
        data.forEach {
            // contains relies on equals, and duplicates inside data are also skipped because
            // earlier additions are checked too. If nothing is new, the range count is 0.
            if (!vacancies.contains(it))
                vacancies.add(it)
        }

        notifyItemRangeInserted(curSize, vacancies.size - curSize)
    }

    fun clearData() {
        vacancies.clear()
        notifyDataSetChanged()
    }

    /**
     * Unlike addAll, this keeps duplicates as given.
     */
    fun reloadAll(data: List<ApplicantVacancyShort>) {
        vacancies.clear()
        vacancies.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the first category in list order with a matching id, scanning linearly on each bind.
     */
    private fun getCatById(id: Int): VacancyCategory? {
        vacancyCategories.forEach {
            if (id == it.id)
                return it
        }
        return null
    }
}

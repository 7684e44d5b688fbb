/*
 * Draws one category card and forwards clicks on it to the listener. Its look is recomputed on
 * every bind from the selected id, because RecyclerView reuses holders across positions.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.models.vacancies.VacancyCategory

class VacancyCategoryViewHolder(
    val itemView: View,
    val listener: (VacancyCategory) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private var category: VacancyCategory? = null

    /**
     * Looks up the three views and replaces the click listener on every bind, so a recycled card
     * reports the category it now shows.
     */
    fun bind(category: VacancyCategory, selectedId: Int) {

        val root = itemView.findViewById<CardView>(R.id.createVacancyItemCategoryRoot)
        val nameLabel = itemView.findViewById<TextView>(R.id.createVacancyItemCategoryName)
        val iconView = itemView.findViewById<ImageView>(R.id.createVacancyItemCategoryIcon)

        root.setOnClickListener {
            listener(category)
        }

        this.category = category

        nameLabel.text = category.name

        val isSelected = selectedId == category.id

        // Exposes the selection through the view's selected state as well as through the explicit
        // styling below.
        itemView.isSelected =isSelected


        // Both branches set the icon, background and text colour, so no styling from an earlier
        // binding lingers on reuse. Selected cards use the iconSelected URI and the inverse text
        // colour.
        if (isSelected) {
            iconView.setImageURI(category.iconSelected)
            root.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.vacancy_create_category_selected_bg))
            nameLabel.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_primary_inverse))
        } else {
            iconView.setImageURI(category.icon)
            root.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            nameLabel.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_primary))
        }
    }
}

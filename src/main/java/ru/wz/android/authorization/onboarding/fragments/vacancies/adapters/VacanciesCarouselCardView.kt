/*
 * Shows one vacancy as a flat, rounded, semi-transparent card for a RecyclerView carousel. The
 * binding is inflated into the card when it is built, init styles it, and setTask refills the
 * bound views on every bind, so one card can show many vacancies in turn.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.databinding.ViewVacanciesCarouselCardBinding
import ru.wz.android.models.vacancies.OnboardingVacancy
import ru.wz.android.utils.extensions.byFunction.getDp

class VacanciesCarouselCardView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributes, defStyleAttr) {
    /**
     * Inflated with this card as parent, so the layout's views sit inside the card.
     */
    private var binding = ViewVacanciesCarouselCardBinding.inflate(LayoutInflater.from(context), this)
    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.bg_white_81_percent_transparent))
        cardElevation = 0f
        radius = getDp(5).toFloat()
        // List layout params let the card work as a RecyclerView item even though the adapter
        // builds it with no parent.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setTask(vacancy: OnboardingVacancy) {
        binding.cardVacanciesCarouselTitle.text = vacancy.subject
        binding.cardVacanciesCarouselDescription.text = vacancy.text
        // A null flag counts as not remote, so the city is shown. Both branches set text, colour
        // and background, so a recycled card keeps none of the previous vacancy's style.
        if (vacancy.isRemoteVacancy == true){
            //Это удаленная работа
            binding.cardVacanciesCarouselLocation.setText(R.string.onboarding_vacancies_carousel_remote_work)
            binding.cardVacanciesCarouselLocation.setTextColor(ContextCompat.getColor(binding.cardVacanciesCarouselLocation.context,R.color.primary_dark))
            binding.cardVacanciesCarouselLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_blue)
        } else {
            binding.cardVacanciesCarouselLocation.text = vacancy.city
            binding.cardVacanciesCarouselLocation.setTextColor(ContextCompat.getColor(binding.cardVacanciesCarouselLocation.context,R.color.accent))
            binding.cardVacanciesCarouselLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_green)
        }
        binding.cardVacanciesCarouselSalary.text = vacancy.salary
    }
}

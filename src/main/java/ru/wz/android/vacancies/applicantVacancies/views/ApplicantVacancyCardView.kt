/*
 * Card that shows one applicant vacancy summary: assigning vacancy fills the title, description
 * and a location badge, and assigning category sets the icon image.
 */
package ru.wz.android.vacancies.applicantVacancies.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import ru.wz.android.R
import ru.wz.android.databinding.ViewApplicantVacancyCardBinding
import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory

class ApplicantVacancyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr)
{
    /**
     * The binding's views are inflated straight into this card as their parent.
     */
    private val binding = ViewApplicantVacancyCardBinding.inflate(LayoutInflater.from(context), this)

    var vacancy: ApplicantVacancyShort? = null
        set(value)
        {
            field = value

            binding.run {

                vacanciesApplicantCardDescription.text = value?.responsibilities
                vacanciesApplicantCardTitle.text = value?.subject

                // A null vacancy also takes this branch, so clearing the card shows the blue
                // remote-work badge, not an empty one.
                if(value?.workplace == null){
                    vacanciesApplicantCardLocation.setText(R.string.vacancies_remote_work)
                    vacanciesApplicantCardLocation.setTextColor(ContextCompat.getColor(vacanciesApplicantCardLocation.context, R.color.primary_dark))
                    vacanciesApplicantCardLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_blue)

                }

                else {
                    // A workplace without a city leaves the badge text empty but still styled
                    // green.
                    vacanciesApplicantCardLocation.text = value.workplace?.city
                    vacanciesApplicantCardLocation.setTextColor(ContextCompat.getColor(vacanciesApplicantCardLocation.context, R.color.accent))
                    vacanciesApplicantCardLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_green)
                }
            }
        }

    var category: VacancyCategory? = null
        set(value)
        {
            field = value
            // A null category or icon passes null, which clears the image.
            binding.vacanciesApplicantCardIco.setImageURI(value?.icon)
        }

    init
    {
        // The corner radius is read as whole pixels from a dimension resource, then converted to
        // the float CardView expects.
        radius = resources.getDimensionPixelSize(R.dimen.order_item_card_view_corner_radius).toFloat()
    }
}

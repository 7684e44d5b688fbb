/*
 * Shows one recruiter vacancy as a card whose text, location badge, view count and remaining time
 * are filled in when the vacancy property is assigned. The category property sets the icon
 * separately, and two small methods show or check the selection checkbox. The setter restores
 * views that it changes for published vacancies, so the same card can be given a different vacancy
 * and still look right.
 */
package ru.wz.android.vacancies.recruiterVacancies.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import java.util.Date

import ru.wz.android.R
import ru.wz.android.databinding.ViewRecruiterVacancyCardBinding
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyStatusCode
import ru.wz.android.utils.extensions.byClass.durationToStringShort

class RecruiterVacancyCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Inflates the layout with this card as its parent and attaches it at once, so the child views
     * exist before any property setter runs.
     */
    private val binding = ViewRecruiterVacancyCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Taken once from the inflated layout, before any vacancy has narrowed it, so that
     * non-published vacancies can restore this width after a published one set it to 180dp.
     */
    private val defaultLocationMaxWidth: Int = binding.vacancyRecruiterCardLocation.maxWidth

    var vacancy: RecruiterVacancyShort? = null
        set(value) {
            field = value
            // Assigning null only stores it, so the views keep showing the previous vacancy.
            if (vacancy != null) {
                binding.vacancyRecruiterCardDescription.setText(vacancy!!.responsibilities)
                binding.vacancyRecruiterCardTitle.setText(value!!.subject)

                // No workplace means the vacancy is for remote work
                if (value.workplace == null) {
                    binding.vacancyRecruiterCardLocation.setText(R.string.vacancies_remote_work)
                    binding.vacancyRecruiterCardLocation.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary_dark
                        )
                    )
                    binding.vacancyRecruiterCardLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_blue)
                } else {
                    // A non-null workplace gets its city shown with the accent colour and green
                    // background, replacing any remote-work styling left from an earlier vacancy.
                    binding.vacancyRecruiterCardLocation.setText(vacancy!!.workplace!!.city)
                    binding.vacancyRecruiterCardLocation.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.accent
                        )
                    )
                    binding.vacancyRecruiterCardLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_green)
                }

                // Reads and remaining time are shown only for published vacancies
                if (value.status == VacancyStatusCode.PUBLISHED.statusCode) {
                    // Converts 180dp to pixels for the current screen; at a density of 2.0 this
                    // gives 360.
                    binding.vacancyRecruiterCardLocation.maxWidth =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            180f,
                            resources.displayMetrics
                        ).toInt()
                    binding.vacancyRecruiterCardReads.visibility = View.VISIBLE
                    // The plural form is chosen by the reads count, and the same count is
                    // substituted into the string.
                    binding.vacancyRecruiterCardReads.setText(
                        resources.getQuantityString(
                            R.plurals.vacancy_my_reads,
                            vacancy!!.reads,
                            vacancy!!.reads
                        )
                    )
                    binding.vacancyRecruiterCardTime.visibility = View.VISIBLE
                    // The remaining duration is the end date minus the current time in
                    // milliseconds; endDate must be non-null for published vacancies or the !!
                    // throws.
                    binding.vacancyRecruiterCardTime.setText(
                        (vacancy!!.endDate!! - Date().time).durationToStringShort(resources)
                    )
                } else {
                    // Resets the location width and hides the published-only views, because a
                    // previous published vacancy may have changed them.
                    binding.vacancyRecruiterCardLocation.maxWidth = defaultLocationMaxWidth
                    binding.vacancyRecruiterCardReads.visibility = View.GONE
                    binding.vacancyRecruiterCardTime.visibility = View.GONE
                }
            }
        }

    fun setCheckBoxVisible(visible: Boolean) {
        // INVISIBLE keeps the checkbox's space in the layout, so toggling it does not shift the
        // rest of the card.
        binding.vacancyRecruiterCardCheckbox.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setChecked(checked: Boolean) {
        binding.vacancyRecruiterCardCheckbox.isChecked = checked
    }

    var category: VacancyCategory? = null
        set(value) {
            field = value
            // A null category passes a null URI on to the icon view.
            binding.vacancyRecruiterCardIco.setImageURI(value?.icon)
        }

}

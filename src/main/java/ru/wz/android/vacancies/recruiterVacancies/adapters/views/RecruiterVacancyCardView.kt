/*
 * Draws a recruiter vacancy as a card with title, responsibilities and a location pill, plus read
 * count and remaining time when published. Assigning vacancy rebinds all dependent views, and
 * assigning category separately swaps the icon. Each status branch resets what the other branch
 * changes, such as location width and the visibility of reads and time, so a reused card shows no
 * stale state.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import java.util.Date

import ru.wz.android.R
import ru.wz.android.databinding.ViewRecruiterVacancyCardBinding
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.models.vacancies.VacancyStatusCode
import ru.wz.android.utils.extensions.byClass.durationToStringShort

class RecruiterVacancyCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewRecruiterVacancyCardBinding = ViewRecruiterVacancyCardBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Width from the inflated layout, kept so that non-published cards can undo the 180dp cap
     * below.
     */
    private val defaultLocationMaxWidth: Int = binding.vacancyRecruiterCardLocation.maxWidth

    var vacancy: RecruiterVacancyShort? = null
        set(value) {
            field = value
            if (value !=null) {
                binding.vacancyRecruiterCardDescription.text= value.responsibilities
                binding.vacancyRecruiterCardTitle.text = value.subject
                // No workplace means remote work, shown in primary_dark on a blue pill; otherwise
                // the city is shown in the accent color on a green pill.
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
                    binding.vacancyRecruiterCardLocation.text = value.workplace!!.city
                    binding.vacancyRecruiterCardLocation.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.accent
                        )
                    )
                    binding.vacancyRecruiterCardLocation.setBackgroundResource(R.drawable.bg_ellipse_text_field_green)
                }
                if (value.status == VacancyStatusCode.PUBLISHED.statusCode) {
                    // Published cards cap the location width at 180dp converted to pixels, for
                    // example 360 px at density 2.0, which leaves room for reads and time.
                    binding.vacancyRecruiterCardLocation.maxWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        180f,
                        resources.displayMetrics
                    ).toInt()
                    binding.vacancyRecruiterCardReads.visibility = VISIBLE
                    // The read count both selects the plural form and fills its format argument,
                    // after truncation to Int.
                    var touchesText = resources.getQuantityString(
                        R.plurals.vacancy_my_reads,
                        value.reads.toInt(),
                        value.reads.toInt()
                    )

                    binding.vacancyRecruiterCardReads.text = touchesText
                    binding.vacancyRecruiterCardTime.visibility = VISIBLE
                    // Remaining time is endDate minus Date().time, for example 3,600,000 when
                    // endDate is an hour ahead. It goes negative once endDate has passed, and a
                    // null endDate throws.
                    binding.vacancyRecruiterCardTime.text =
                        (value.endDate!! - Date().time).durationToStringShort(resources)
                } else {
                    binding.vacancyRecruiterCardLocation.maxWidth = defaultLocationMaxWidth
                    binding.vacancyRecruiterCardReads.visibility = GONE
                    binding.vacancyRecruiterCardTime.visibility = GONE
                }
            }
        }

    var category : VacancyCategory? = null
        set(value) {
            field = value
            binding.vacancyRecruiterCardIco.setImageURI(value?.icon)
        }

    fun setCheckBoxVisible(visible: Boolean) {
        // INVISIBLE keeps the checkbox's space, so the card layout does not shift when it is
        // hidden.
        binding.vacancyRecruiterCardCheckbox.visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setChecked(checked: Boolean) {
        binding.vacancyRecruiterCardCheckbox.isChecked = checked
    }
}

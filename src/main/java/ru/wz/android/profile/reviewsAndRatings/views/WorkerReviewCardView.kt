/*
 * Shows the worker side of the ratings screen: completed orders with their total, the authority
 * level with its percent and next-level threshold, the rating position and the communication
 * ratings. The layout is inflated once, when the view is built. Each setter stores its value and
 * writes it into the bound views straight away, so the properties can be set in any order. The
 * level name and the threshold come from two resource arrays, and both are indexed by the
 * authority level.
 */
package ru.wz.android.profile.reviewsAndRatings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewReviewWorkerCardBinding
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.utils.extensions.byClass.getPriceString

/**
 * CardView для отображения экрана оценки соискателя работодателем с условием что второй это фрилансер
 * @param context контекст активити на которой отображается представление
 */
class WorkerReviewCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    private var binding: ViewReviewWorkerCardBinding =
        ViewReviewWorkerCardBinding.inflate(LayoutInflater.from(context),
            this, true)

    /**
     * Кандидат. тот который, кому ставится оценка. одновременно источник данных
     */
    var candidate: User? = null
        set(value) {
            field = value
            // A null candidate changes no views, so they keep what was shown for the last
            // candidate set.
            value?.let {
                val levelsArray = this.resources.getStringArray(R.array.authority_levels_array)
                val levelsPercentArray = this.resources.getIntArray(R.array.authority_percent_levels_array)

                // This reuses the ordered-value format string, filled with the completed order
                // count and the sum formatted by getPriceString.
                binding.ordersCompletedNV.setValue(
                    resources.getString(
                        R.string.reviews_and_ratings_orders_ordered_value,
                        it.freelancerSummary?.ordersCompleted,
                        it.freelancerSummary?.ordersSum?.getPriceString()
                    )
                )

                // With no authority or no level, the level falls back to 0, the first entry in
                // both arrays.
                val authorityLevel = it.authority?.level ?: 0

                binding.authorityLevelTV.text = levelsArray[authorityLevel]
                val currentValue = it.authority?.value?.toInt()

                // A missing value or one whose toInt() is exactly 0 hides the percent line.
                if (currentValue == null || currentValue == 0) {
                    binding.authorityValueTV.visibility = View.GONE
                } else {
                    binding.authorityValueTV.visibility = View.VISIBLE
                    binding.authorityValueTV.text =
                        resources.getString(R.string.reviews_and_ratings_orders_authority_percent,
                        currentValue)
                }

                // The percent entry at the current level is shown as the next-level threshold. For
                // example, with three entries, level 2 shows entry 2, and level 3 or higher hides
                // the description.
                if (authorityLevel < levelsPercentArray.size) {
                    levelsPercentArray[authorityLevel].let { nextLevelValue ->
                        binding.authorityDescriptionTV.visibility = View.VISIBLE
                        binding.authorityDescriptionTV.text = resources.getString(
                                R.string.reviews_and_ratings_orders_authority_percent_next_level,
                                nextLevelValue)
                    }
                } else {
                    binding.authorityDescriptionTV.visibility = View.GONE
                }
            }
        }

    /**
     * Null hides the rating position row. Any other value makes the row visible and shows the
     * value through the rating-position format string.
     */
    var ratingPosition: Int? = null
    set(value){
        field = value
        value?.let {
            binding.ratingPositionNV.visibility = View.VISIBLE
            binding.ratingPositionNV.setValue(
                resources.getString(R.string.reviews_and_ratings_rating_position_value,it)
            )
        } ?:
        run {
            binding.ratingPositionNV.visibility = View.GONE
        }
    }

    /**
     * Оценки поведения соискателя
     */
    var communicationRate: CommunicationRate? = null
    set(value) {
        field = value
        value?.let {
            // This view passes false as the second argument, while EmployerReviewCardView passes
            // true for the same call. A null rate calls showRightLoader instead.
            binding.communicationRateView.update(value, false)
        } ?:
        binding.communicationRateView.showRightLoader()
    }
}

/*
 * Shows the employer side of the ratings screen: the number of orders placed with their total
 * price, and the communication ratings. The layout is inflated once, when the view is built, and
 * attached to the card itself. Each property setter stores the value and at once writes it into
 * the bound views, so the two properties can be set in any order. A null candidate clears the
 * orders line, and a null rate calls showRightLoader on the rate view.
 */
package ru.wz.android.profile.reviewsAndRatings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewReviewEmployerCardBinding
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User
import ru.wz.android.utils.extensions.byClass.getPriceString

/**
 * CardView для отображения экрана оценки работодателя соискателем
 * @param context контекст активити на которой отображается представление
 */
class EmployerReviewCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    private var binding: ViewReviewEmployerCardBinding =
        ViewReviewEmployerCardBinding.inflate(LayoutInflater.from(context),
            this, true)

    /**
     * Кандидат. тот который, кому ставится оценка. одновременно источник данных
     */
    var candidate: User? = null
        set(value) {
            field = value
            value?.let {
                // The count and the formatted sum both come from customerSummary, and the sum is
                // turned into text by getPriceString.
                binding.ordersOrderedNV.setValue(
                    resources.getString(
                        R.string.reviews_and_ratings_orders_ordered_value,
                        it.customerSummary?.ordered,
                        it.customerSummary?.orderedSum?.getPriceString()
                    )
                )
            } ?: binding.ordersOrderedNV.setValue("")
        }

    /**
     * Оценки поведения соискателя
     */
    var communicationRate: CommunicationRate? = null
    set(value) {
        field = value
        value?.let {
            // This view passes true as the second argument, while WorkerReviewCardView passes
            // false for the same call.
            binding.communicationRateView.update(value,true)
        } ?:
        binding.communicationRateView.showRightLoader()
    }
}

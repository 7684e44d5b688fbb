/*
 * Employer variant of the feedback sheet. It supplies employer-specific strings and a view model
 * made by Hilt's assisted factory from orderId. The static show() creates the sheet, stores the
 * order id, and displays it under TAG.
 */
package ru.wz.android.orders.controlOrder.feedback.employer

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackBottomSheet

@AndroidEntryPoint(AbstractFeedbackBottomSheet::class)
class EmployerFeedbackBottomSheet : Hilt_EmployerFeedbackBottomSheet() {
    override val titleRes: Int
        get() = R.string.employer_feedback_title

    override val captionRes: Int
        get() = R.string.employer_feedback_caption

    /**
     * orderId!! throws unless orderId was set before the view model is first read. The base class
     * first reads it in onViewCreated.
     */
    private val employerFeedbackViewModel: EmployerFeedbackViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<EmployerFeedbackViewModel.Factory> { factory ->
                factory.create(orderId!!)
            }
        }
    )

    override val viewModel: EmployerFeedbackViewModel
        get() = employerFeedbackViewModel

    companion object {
        val TAG = "EmployerFeedbackBottomSheet"

        /**
         * orderId is assigned before show so that it is present when the view model is created
         * later.
         */
        fun show(fragmentManager: FragmentManager, orderId: Int) {
            EmployerFeedbackBottomSheet().apply {
                this.orderId = orderId
                show(fragmentManager, TAG)
            }
        }
    }
}

/*
 * Shows a feedback bottom sheet for one order: show() creates the sheet, stores the order id on it
 * and displays it under a fixed tag. The view model is built lazily by a Hilt assisted factory
 * that takes that id, so orderId must be set before viewModel is first read.
 */
package ru.wz.android.orders.controlOrder.feedback.worker

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.orders.controlOrder.feedback.AbstractFeedbackBottomSheet

@AndroidEntryPoint(AbstractFeedbackBottomSheet::class)
class WorkerFeedbackBottomSheet : Hilt_WorkerFeedbackBottomSheet() {

    companion object {
        val TAG = "WorkerFeedbackBottomSheet"

        fun show(fragmentManager: FragmentManager, orderId: Int) {
            val fragment = WorkerFeedbackBottomSheet()
            fragment.orderId = orderId
            fragment.show(fragmentManager, TAG)
        }
    }

    override val titleRes: Int = R.string.worker_feedback_title
    override val captionRes: Int = R.string.worker_feedback_caption

    override val viewModel: WorkerFeedbackViewModel
        by viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<WorkerFeedbackViewModel.Factory> {
                    // Throws if orderId is still null when the view model is first created, for
                    // example when the sheet is instantiated without going through show().
                    it.create(orderId!!)
                }
            }
        )
}

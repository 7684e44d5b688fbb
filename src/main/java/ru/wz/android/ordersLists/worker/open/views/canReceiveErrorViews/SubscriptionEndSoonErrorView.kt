/*
 * Shows a "subscription ends soon" notice with two buttons. The action button passes the stored
 * step to processor.onErrorAction, and the close button passes it to processor.closeError; both
 * need showError to have set the step first. addPayload takes an end time in milliseconds and
 * writes it as a date and time.
 */
package ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews

import android.content.Context
import android.view.LayoutInflater
import ru.wz.android.databinding.ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.utils.extensions.byClass.simpleDateTimeFromMs

class SubscriptionEndSoonErrorView(
    context: Context,
) : AbstractCanReceiveErrorView(context) {

    private lateinit var binding: ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding

    init {
        binding = ViewWorkerCanReceiveErrorSubscriptionEndSoonBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.workerCanReceiveErrorButton.setOnClickListener {
            processor!!.onErrorAction(error!!)
        }

        binding.workerCanReceiveCloseButton.setOnClickListener {
            processor!!.closeError(error!!)
        }

        workerCanReceiveErrorIconIV = binding.workerCanReceiveErrorIconIV
    }

    override fun showError(step: WorkerNecessaryStepsEnum) {
        this.error = step
    }

    override fun addPayload(payload: Any?) {
        // The Long? check also matches null, which let then skips, so a null or non-Long payload
        // leaves the previous time on screen.
        if (payload is Long?) {
            payload?.let { binding.subscriptionEndSoonTime.text = it.simpleDateTimeFromMs() }
        }
    }

    override fun hideError() {}

}

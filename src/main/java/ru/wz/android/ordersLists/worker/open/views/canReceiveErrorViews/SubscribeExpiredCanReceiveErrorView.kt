/*
 * Shows the default error layout for an expired subscription. showError sets the subscription
 * picture and stores the step. The button passes that step to processor.onErrorAction, so
 * showError must run before any tap. hideError does nothing, and this class adds no payload
 * handling.
 */
package ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews

import android.content.Context
import android.view.LayoutInflater
import ru.wz.android.R
import ru.wz.android.databinding.ViewWorkerCanReceiveErrorDefaultBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum

class SubscribeExpiredCanReceiveErrorView(
    context: Context,
) : AbstractCanReceiveErrorView(context) {

    private lateinit var binding: ViewWorkerCanReceiveErrorDefaultBinding

    init {
        binding = ViewWorkerCanReceiveErrorDefaultBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.workerCanReceiveErrorButton.setOnClickListener {
            processor!!.onErrorAction(error!!)
        }

        workerCanReceiveErrorIconIV = binding.workerCanReceiveErrorIconIV
    }

    override fun showError(step: WorkerNecessaryStepsEnum) {
        workerCanReceiveErrorIconIV.setImageResource(R.drawable.pic_subscription)

        this.error = step
    }

    override fun hideError() {}

}

/*
 * A compact panel that shows either a progress indicator or one error view, chosen by which
 * required worker step is missing. showError picks a concrete error view for the step, swaps it
 * into a frame and hands it the current delegate and the step. The delegate is stored here so one
 * set before any error exists still reaches views built later. addPayload and hideError pass
 * through to the current error view and do nothing until the first showError.
 */
package ru.wz.android.ordersLists.worker.open.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.wz.android.databinding.ViewWorkerOrderOpenErrorCompactBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews.AbstractCanReceiveErrorView
import ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews.CanReceiveErrorViewDefault
import ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews.CanReceiveErrorViewResponsibilityAgreement
import ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews.CanReceiveErrorViewSubscriptionNotPaid
import ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews.SubscribeExpiredCanReceiveErrorView
import ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews.SubscriptionEndSoonErrorView

class OrderOpenErrorViewCompact @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val TAG = "OrderOpenErrorViewCompact-${Integer.toHexString(hashCode())}"

    private lateinit var binding: ViewWorkerOrderOpenErrorCompactBinding
    /**
     * Remembers the step being shown so that repeated showError calls with the same step keep the
     * existing view instead of rebuilding it.
     */
    private var currentError: WorkerNecessaryStepsEnum? = null
    private var errorView: AbstractCanReceiveErrorView? = null
    private var processor: ErrorProcessorDelegate? = null

    init {
        binding = ViewWorkerOrderOpenErrorCompactBinding.inflate(LayoutInflater.from(context), this, true)
        // Returning true consumes every touch on the frame, so touches do not fall through to
        // views beneath the panel.
        binding.orderOpenErrorViewFrame.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
    }

    fun showProgress() {
        binding.orderOpenErrorViewLayout.visibility = GONE
        binding.orderOpenErrorViewProgress.visibility = VISIBLE
    }

    fun showError(error: WorkerNecessaryStepsEnum) {
        binding.orderOpenErrorViewLayout.visibility = VISIBLE
        binding.orderOpenErrorViewProgress.visibility = GONE
        // Visibility is switched back before this check, so showProgress followed by showError
        // with the same step re-reveals the existing view without recreating it.
        if (currentError == error) return
        Log.v(TAG, "Show error: ${error.name}")
        currentError = error

        // Both end-soon steps share one view type; any step not listed gets the default view.
        errorView = when (error) {
            WorkerNecessaryStepsEnum.NewSubscription -> CanReceiveErrorViewSubscriptionNotPaid(context)
            WorkerNecessaryStepsEnum.ResponsibilityAgreement -> CanReceiveErrorViewResponsibilityAgreement(context)
            WorkerNecessaryStepsEnum.RenewSubscription -> SubscribeExpiredCanReceiveErrorView(context)
            WorkerNecessaryStepsEnum.SubscriptionEndSoon72h,
            WorkerNecessaryStepsEnum.SubscriptionEndSoon24h -> SubscriptionEndSoonErrorView(context)
            else -> CanReceiveErrorViewDefault(context)
        }
        // Only one error view is in the frame at a time; the old one is dropped before the new one
        // is added.
        binding.orderOpenErrorViewFrame.removeAllViews()
        binding.orderOpenErrorViewFrame.addView(errorView)
        // The delegate must be set before showError so that any actions the view wires up already
        // have a target.
        errorView?.setErrorDelegate(processor)
        errorView?.showError(currentError!!)
    }

    fun addPayload(payload: Any?) {
        errorView?.addPayload(payload)
    }

    fun hideError() {
        errorView?.hideError()
    }

    /**
     * Updates both the stored delegate for future views and the view already shown.
     */
    fun setErrorDelegate(processorDelegate: ErrorProcessorDelegate?) {
        processor = processorDelegate
        errorView?.setErrorDelegate(processorDelegate)
    }

}

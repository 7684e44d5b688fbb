/*
 * Error view whose only dynamic content is a date-time text; showError records the step, hideError
 * does nothing, and addPayload fills the time field.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews

import android.content.Context
import android.widget.TextView
import ru.wz.android.R
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.utils.DateUtils

class SubscriptionEndSoonErrorView(context: Context) : AbstractCanReceiveErrorView(context) {
    override fun getLayoutRes(): Int = R.layout.view_worker_can_receive_error_subscription_end_soon

    override fun showError(step: WorkerNecessaryStepsEnum) {
        error = step
    }

    /**
     * Only a Long payload of milliseconds is formatted; any other value, null included, leaves the
     * previous text, and the parent's addPayload is not called.
     */
    override fun addPayload(payload: Any?) {
        (payload as? Long)?.let { time ->
            findViewById<TextView>(R.id.subscriptionEndSoonTime).text =
                DateUtils.simpleDateTimeFromMs(time)
        }
    }

    override fun hideError() {}
}

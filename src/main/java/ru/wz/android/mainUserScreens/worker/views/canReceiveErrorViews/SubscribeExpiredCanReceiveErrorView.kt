/*
 * Error view on the default layout that only records the step in error on showError and does
 * nothing in hideError, without calling the parent's versions.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews

import android.content.Context
import ru.wz.android.R
import ru.wz.android.models.WorkerNecessaryStepsEnum

class SubscribeExpiredCanReceiveErrorView(context: Context) : AbstractCanReceiveErrorView(context) {
    override fun getLayoutRes(): Int = R.layout.view_worker_can_receive_error_default

    override fun showError(step: WorkerNecessaryStepsEnum) {
        error = step
    }

    override fun hideError() {
    }
}

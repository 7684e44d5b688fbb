/*
 * A fixed-content variant whose texts and image come only from its own layout. showError just
 * records the step, so a button tap passes on whichever step was given last. hideError shows the
 * content views and hides the progress bar, the same way the default view does.
 */
package ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ru.wz.android.databinding.ViewWorkerCanReceiveErrorResponsibilityAgreementBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum

class CanReceiveErrorViewResponsibilityAgreement(context: Context) : AbstractCanReceiveErrorView(context) {

  private var binding: ViewWorkerCanReceiveErrorResponsibilityAgreementBinding =
    ViewWorkerCanReceiveErrorResponsibilityAgreementBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    binding.workerCanReceiveErrorButton.setOnClickListener {
      // This throws a NullPointerException if tapped before showError was called, or while no
      // delegate is set.
      processor!!.onErrorAction(error!!)
    }

    workerCanReceiveErrorIconIV = binding.workerCanReceiveErrorIconIV
  }

  override fun showError(step: WorkerNecessaryStepsEnum) {
    error = step
  }

  override fun hideError() {
    binding.workerCanReceiveErrorTitleTV.visibility = View.VISIBLE
    binding.workerCanReceiveErrorTextTV.visibility = View.VISIBLE
    binding.workerCanReceiveErrorButton.visibility = View.VISIBLE
    binding.workerCanReceiveErrorIconIV.visibility = View.VISIBLE

    binding.workerCanReceiveErrorProgressBar.visibility = View.GONE
  }

}

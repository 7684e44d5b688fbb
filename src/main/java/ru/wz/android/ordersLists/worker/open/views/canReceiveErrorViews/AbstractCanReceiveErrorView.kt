/*
 * A base layout for the views that show a blocking worker step. Subclasses inflate their own
 * content and must assign workerCanReceiveErrorIconIV in init, before the first layout pass.
 * onLayout reads that field and collapses the icon when its laid-out height is below 80dp.
 * Subclasses keep the shown step in error and send taps to processor.
 */
package ru.wz.android.ordersLists.worker.open.views.canReceiveErrorViews

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.ordersLists.worker.open.views.ErrorProcessorDelegate
import ru.wz.android.utils.extensions.byFunction.getDp

abstract class AbstractCanReceiveErrorView(context: Context) : LinearLayout(context) {

  private val TAG = javaClass.simpleName

  protected var processor: ErrorProcessorDelegate? = null
  protected var error: WorkerNecessaryStepsEnum? = null
  protected lateinit var workerCanReceiveErrorIconIV: ImageView

  abstract fun showError(step: WorkerNecessaryStepsEnum)

  abstract fun hideError()

  fun setErrorDelegate(processorDelegate: ErrorProcessorDelegate?) {
    processor = processorDelegate
  }

  open fun addPayload(payload: Any?) {}

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)

    // Collapse the icon entirely when there is not enough room to show it, once: new layout
    // params ask for another layout, which would come back here without end
    if (workerCanReceiveErrorIconIV.height < 80.getDp()) {
      // Once collapsed, the icon's height is 0, which is below 80dp, so every later pass stops
      // here and the icon never turns visible again by itself.
      if (workerCanReceiveErrorIconIV.visibility == View.GONE) return
      workerCanReceiveErrorIconIV.visibility = View.GONE
      val layoutParams = workerCanReceiveErrorIconIV.layoutParams
      layoutParams.height = 0
      workerCanReceiveErrorIconIV.layoutParams = layoutParams
    }
    else workerCanReceiveErrorIconIV.visibility = View.VISIBLE
  }

}

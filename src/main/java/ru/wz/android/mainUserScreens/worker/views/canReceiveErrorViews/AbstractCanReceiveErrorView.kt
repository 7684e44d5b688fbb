package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import ru.wz.android.R
import ru.wz.android.mainUserScreens.worker.views.ErrorProcessorDelegate
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.utils.ViewUtil

/**
 * Basic class for the custom views that should be shown when user is not able to open an order
 * Contains basic features and set of abstract methods for error handling
 * Has some error handling logic for the layouts which is common for all error views
 * To write own error view one should inherit it from that class and override basic methods
 */
abstract class AbstractCanReceiveErrorView(context: Context) : LinearLayout(context) {

    protected var processor: ErrorProcessorDelegate? = null
    protected var error: WorkerNecessaryStepsEnum? = null
    private var iconHeight: Int? = null

    private val TAG = javaClass.simpleName

    init {
        // getLayoutRes() is called here from the base constructor, before any subclass field is
        // initialized, so overrides must return a constant.
        View.inflate(context, getLayoutRes(), this)

        // The layout must contain this button; otherwise findViewById returns null and this call
        // throws.
        findViewById<Button>(R.id.workerCanReceiveErrorButton).setOnClickListener {
            // Requires a non-null delegate from setErrorDelegate before the first click, and an
            // Activity as the view's context.
            processor!!.onErrorAction(error, context as Activity)
        }

        // The close button is optional in the layout, hence the safe call.
        findViewById<ImageView>(R.id.workerCanReceiveCloseButton)?.setOnClickListener {
            processor!!.closeError(error)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).visibility != View.VISIBLE) return
        // Hide the icon when there is not enough room for it
        if (findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).height <
            ViewUtil.convertDpToPixel(80f)) {
            findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).visibility = View.GONE
            iconHeight = iconHeight ?: findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).layoutParams.height
            findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).layoutParams = findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).layoutParams.apply { height = 0 }
        } else {
            findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).visibility = View.VISIBLE
        }
    }

    /**
     * Use this method to show progressbar and hide the error. Do not forget to override this, if
     * you add new components
     */
    open fun showError(step: WorkerNecessaryStepsEnum) {
        // Stored so the button callbacks report the step that is currently shown.
        error = step
        findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).visibility = View.GONE
        findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).visibility = View.GONE
        findViewById<Button>(R.id.workerCanReceiveErrorButton).visibility = View.GONE
        findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).visibility = View.GONE
        findViewById<ProgressBar>(R.id.workerCanReceiveErrorProgressBar).visibility = View.VISIBLE
    }

    /**
     * Use this method to show error and hide progressbar. Do not forget to override this, if
     * you add new components
     */
    open fun hideError() {
        findViewById<TextView>(R.id.workerCanReceiveErrorTitleTV).visibility = View.VISIBLE
        findViewById<TextView>(R.id.workerCanReceiveErrorTextTV).visibility = View.VISIBLE
        findViewById<Button>(R.id.workerCanReceiveErrorButton).visibility = View.VISIBLE
        iconHeight?.let { h -> findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).layoutParams = findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).layoutParams.apply { height = h } }
        findViewById<ImageView>(R.id.workerCanReceiveErrorIconIV).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.workerCanReceiveErrorProgressBar).visibility = View.GONE
    }

    /**
     * Set delegate to manage the errors processing
     */
    fun setErrorDelegate(processorDelegate: ErrorProcessorDelegate?) {
        this.processor = processorDelegate
    }

    protected abstract fun getLayoutRes(): Int

    /**
     * Some error views may need an additional payload,
     * put this payload via this method to inject it into the view
     */
    open fun addPayload(payload: Any?) {
    }
}

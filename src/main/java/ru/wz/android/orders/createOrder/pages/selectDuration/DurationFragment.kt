/*
 * Lets the user set the order's duration with two widgets, a picker and a row of preset buttons,
 * both wired to DurationVM.onDurationChanged. The view model writes the value to the repository.
 * Its viewState, fed from the repository, pushes the stored duration back into a text label and
 * both widgets, so they stay in step whichever one was used. onFakeNextClicked paints the hint and
 * divider red, and any later change restores their normal colours.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.app.WZApplication
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.orders.createOrder.pages.selectDuration.views.DurationClickerView
import ru.wz.android.orders.createOrder.pages.selectDuration.views.DurationPickerView
import ru.wz.android.orders.createOrder.pages.selectDuration.views.IDurationChangedListener
import ru.wz.android.utils.DateUtils

class DurationFragment : AbstractPageFragment() {
    private val TAG = javaClass.simpleName
    val viewModel by viewModels<DurationVM>()
    /**
     * While true, the first user change posts one analytics event naming the widget used and then
     * clears it. updateViewState also clears it once a non-zero duration arrives, so an order that
     * already has a duration reports nothing.
     */
    var firstTime = true

    override fun getTitle(): String =
        WZApplication.getAppContext().resources.getString(R.string.orders_create_duration_title)
    override fun getAnalyticsLabel(): String =
        "client_newtask_time"
    override fun getLayoutResId(): Int = R.layout.frag_create_order_select_duration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DurationPickerView>(R.id.createOrderDurationPicker).apply {
            // Both listeners differ only in their analytics label, and both clear the error
            // colours on every change, not just the first.
            durationChangedListener = object : IDurationChangedListener {
                override fun onDurationChanged(duration: Long) {
                    if (firstTime) {
                        AnalyticBus.post(SimpleAnalyticsEvent("newtask", "tasktime_selected", "task_timespinnerselected"))
                        firstTime = false
                    }
                    viewModel.onDurationChanged(duration)
                    hideError()
                }

            }
        }
        requireView().findViewById<DurationClickerView>(R.id.createOrderDurationClicker).apply {
            durationChangedListener = object : IDurationChangedListener {
                override fun onDurationChanged(duration: Long) {
                    if (firstTime) {
                        AnalyticBus.post(SimpleAnalyticsEvent("newtask", "tasktime_selected", "task_timetemplateselected"))
                        firstTime = false
                    }
                    viewModel.onDurationChanged(duration)
                    hideError()
                }

            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed when this view is destroyed and
        // is added again for a recreated view.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            updateViewState(it)
        })

    }

    /**
     * Runs for every emission, zero included; the clicker itself skips a value equal to the one it
     * already shows.
     */
    private fun updateViewState(viewState: DurationViewState) {
        if (viewState.duration != 0L) firstTime = false
        requireView().findViewById<TextView>(R.id.createOrderDurationTimeTV).apply {
            this.text = DateUtils.durationMsToString(viewState.duration, this@DurationFragment.resources)
        }
        requireView().findViewById<DurationPickerView>(R.id.createOrderDurationPicker).apply {
            this.setDuration(viewState.duration)
        }
        requireView().findViewById<DurationClickerView>(R.id.createOrderDurationClicker).apply {
            this.setDuration(viewState.duration)
        }
    }

    /**
     * Marks the page as incomplete; hideError undoes this on the next duration change from either
     * widget.
     */
    override fun onFakeNextClicked() {
        requireView().findViewById<TextView>(R.id.createOrderDurationHintTV).apply {
            setTextColor(this@DurationFragment.resources.getColor(R.color.red))
        }
        requireView().findViewById<View>(R.id.createOrderDurationDivider).apply {
            setBackgroundColor(this@DurationFragment.resources.getColor(R.color.red))
        }
    }

    private fun hideError() {
        requireView().findViewById<TextView>(R.id.createOrderDurationHintTV).apply {
            setTextColor(this@DurationFragment.resources.getColor(R.color.text_color_secondary))
        }
        requireView().findViewById<View>(R.id.createOrderDurationDivider).apply {
            setBackgroundColor(this@DurationFragment.resources.getColor(R.color.dividers_color))
        }
    }


}

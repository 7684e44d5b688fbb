/*
 * Runs the bottom bar of a rules-reading screen: a page indicator, a countdown label and one
 * button whose click goes to the listener as accept or start-test, depending on mode. Call init
 * first; it sets up the indicator and the click handler and starts the button disabled.
 * updateIndicators enables the button once the current page is FILLED. startTimer disables it
 * until its countdown ends or cancelTimer is called. showFinishedControls switches to finished
 * mode, and nothing in this class switches back.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.databinding.ViewNavigationBarRulesReadBinding
import ru.wz.android.utils.extensions.byClass.durationMsToStringMS
import ru.wz.android.utils.extensions.viewScope
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState

class RulesReadNavigationBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    private val TAG = "RulesReadNavigationBarView"

    /**
     * While true, button clicks call onStartTestClicked instead of onAcceptClicked; only
     * showFinishedControls sets it.
     */
    private var finishedMode = false

    private val binding = ViewNavigationBarRulesReadBinding.inflate(LayoutInflater.from(context), this, true)
    var navigationBarListener: INavigationBarListener? = null
    /**
     * Milliseconds still to wait, lowered by 1000 after each one-second delay.
     */
    private var timeLeft = 0L
    /**
     * Kept so a new startTimer or cancelTimer can stop the running countdown before anything else.
     */
    private var timerJob: Job? = null


    interface INavigationBarListener{
        fun onAcceptClicked()
        fun onStartTestClicked()
    }

    fun init(pages: List<IPageState>) {
        binding.rulesReadNavBarIndicator.init(pages)
        with(binding.rulesReadNavBarNextBtn) {
            setText(R.string.rules_read_accept)
            isEnabled = false
            setOnClickListener {
                if (finishedMode) navigationBarListener?.onStartTestClicked()
                else navigationBarListener?.onAcceptClicked()
            }
        }
    }

    fun showFinishedControls() {
        //=== Обновляет внешние элементы управления для нового режима — режима завершения
        // чтения и запуска теста ===//
        this.setBackgroundColor(resources.getColor(R.color.accent))
        binding.rulesReadNavBarIndicator.setIndicatorDrawable(R.drawable.pager_indicator_rules_read_finished)
        with(binding.rulesReadNavBarNextBtn) {
            setText(R.string.rules_read_go_to_test)
            isEnabled = true
            setTextColor(resources.getColorStateList(R.color.flat_button_text_color_inverse))
        }
        binding.rulesReadNavBarTimerTV.visibility = View.INVISIBLE
        finishedMode = true
    }

    fun updateIndicators(pages: List<IPageState>, currentPosition: Int) {
        binding.rulesReadNavBarIndicator.updatePoints(pages, currentPosition)

        //=== Если статус текущей страницы — просмотрена — заполнена - включим кнопку ===//
        if (pages[currentPosition].state == PageState.FILLED) enableAcceptButton()

    }

    //---- timer -----------------------

    fun startTimer(lockingTime: Long) {
        Log.v(TAG, "Start timer for " + lockingTime)

        // Cancelling first stops two countdowns from writing the same label.
        timerJob?.cancel()
        timerJob = viewScope.launch {

            disableAcceptButton()

            timeLeft = lockingTime

            // With 2500 ms the label is set for 2500, 1500 and 500 ms, then timeLeft reaches -500
            // and the button is enabled; zero or negative input enables it at once.
            while (timeLeft > 0) {
                binding.rulesReadNavBarTimerTV.text = timeLeft.durationMsToStringMS()
                delay(1000)
                timeLeft -= 1000
            }
            enableAcceptButton()
        }
    }

    /**
     * Enables the button even when no timer was running.
     */
    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
        enableAcceptButton()
    }

    private fun enableAcceptButton() {
        Log.v(TAG, "Enable accept button")

        binding.rulesReadNavBarTimerTV.visibility = View.INVISIBLE
        binding.rulesReadNavBarNextBtn.isEnabled = true
    }

    private fun disableAcceptButton() {
        binding.rulesReadNavBarTimerTV.visibility = View.VISIBLE
        binding.rulesReadNavBarNextBtn.isEnabled = false
    }
}

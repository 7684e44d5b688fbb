/*
 * Animates a TextView title by hiding its last three characters and revealing them one per 500 ms
 * frame, in a loop. Setting a new textRes or attaching the view starts the loop in a coroutine,
 * and detaching cancels it. Each start cancels the previous job first, so only one loop writes the
 * text.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.wz.android.utils.extensions.viewScope

class StubTitleAnimator(private val textView: TextView) {

    /**
     * Restarts only when the id actually changes, so assigning the same id again leaves the
     * running loop alone.
     */
    var textRes: Int? = null
        set(value) {
            if (field != value) {
                field = value
                startAnimation()
            }
        }

    private var animationJob: Job? = null
    private val animatedSymbolsCount = 3
    private val animationFrameDuration = 500.toDuration(DurationUnit.MILLISECONDS)

    init {
        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                startAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopAnimation()
            }
        })
    }

    private fun stopAnimation() {
        animationJob?.cancel()
        animationJob = null
    }

    /**
     * Does nothing while textRes is null. The string is resolved once per start, and every frame
     * rebuilds a fresh span over it.
     */
    private fun startAnimation() {
        textRes?.let { textRes ->
            stopAnimation()
            val originalString = textView.resources.getString(textRes)
            animationJob = textView.viewScope.launch {
                // The hidden count goes 3, 2, 1, 0 and then wraps back to 3, so one cycle is four
                // frames, about two seconds.
                var symbolsCount = animatedSymbolsCount
                while (true) {
                    val spannable = SpannableString(originalString)
                    val transparentForegroundSpan = ForegroundColorSpan(Color.TRANSPARENT)
                    // A transparent colour hides the trailing characters but keeps their width, so
                    // the visible text does not shift.
                    spannable.setSpan(
                        transparentForegroundSpan,
                        originalString.length - symbolsCount,
                        originalString.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    textView.setText(spannable, TextView.BufferType.SPANNABLE)
                    delay(animationFrameDuration)
                    symbolsCount--
                    if (symbolsCount < 0) {
                        symbolsCount = animatedSymbolsCount
                    }
                }
            }
        }
    }

}

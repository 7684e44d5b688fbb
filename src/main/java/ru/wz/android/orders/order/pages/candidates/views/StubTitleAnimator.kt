/*
 * Animates a TextView title by showing a string resource with its last three, two, one and then
 * zero characters cut off, one frame every 500 ms. A listener added at construction starts this
 * loop on the view's scope when the view is attached and cancels it on detach. Each attach starts
 * a new cycle at the shortest text.
 */
package ru.wz.android.orders.order.pages.candidates.views

import android.view.View
import android.widget.TextView
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.utils.extensions.getViewScope

class StubTitleAnimator(val textView: TextView) {

    private var animationJob: Job? = null

    private val animatedSymbolsCount = 3
    private val animationFrameDuration = 500.milliseconds

    init {
        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {
                val text = textView.resources.getString(R.string.candidates_pin_order_stub_title)

                animationJob = textView.getViewScope().launch {
                    var symbolsToRemoveCount = animatedSymbolsCount
                    while (true) {
                        textView.text = text.dropLast(symbolsToRemoveCount)
                        delay(animationFrameDuration)
                        // The count goes 3, 2, 1, 0 and then wraps to 3, so one cycle is four
                        // frames, or 2 seconds.
                        symbolsToRemoveCount--
                        if (symbolsToRemoveCount < 0) {
                            symbolsToRemoveCount = animatedSymbolsCount
                        }
                    }
                }
            }

            override fun onViewDetachedFromWindow(p0: View) {
                animationJob?.cancel()
            }

        })
    }
}

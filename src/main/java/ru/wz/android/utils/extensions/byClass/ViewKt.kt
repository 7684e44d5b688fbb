/*
 * Adds View helpers: a short shake with haptic feedback to draw attention, a depth-first search
 * for a view by id, and an animated background colour change built on blendColors. Each animation
 * starts at once and runs on its own, with no state shared between the helpers.
 */
@file:JvmName("ViewKt")

package ru.wz.android.utils.extensions.byClass

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.wz.android.utils.extensions.byFunction.dp

fun View.playAttentionAnimation() {
    // The REJECT haptic constant is used only on API 34 and up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) performHapticFeedback(
        HapticFeedbackConstants.REJECT
    )
    val anim = ObjectAnimator.ofFloat(this, "translationY", -5.dp.toFloat(), 5.dp.toFloat())
    with(anim) {
        duration = 50
        repeatMode = ObjectAnimator.REVERSE
        // REVERSE with two repeats gives three 50 ms runs, -5dp to 5dp, back to -5dp, then forward
        // again, about 150 ms in all and ending at +5dp.
        repeatCount = 2
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Resets the offset to 0 because the last run stops at +5dp.
                translationY = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}

fun View.findView(id: Int): View? {
    // Pre-order depth-first search: the view itself, then each child subtree in index order; the
    // first match wins.
    return if (this.id == id) {
        this
    } else if (this is ViewGroup) {
        val childCount = childCount
        var i = 0
        while (i < childCount) {
            val childAt = getChildAt(i)
            val found = childAt.findView(id)
            if (found != null) {
                return found
            }
            i++
        }
        null
    } else {
        // A leaf that does not match falls back to the platform lookup.
        findViewById(id)
    }
}

fun View.changeBackgroundColorAnimated(fromColor: Int, toColor: Int) {
    // Both arguments are colour resource ids, resolved to ARGB values here.
    val colorFrom = ContextCompat.getColor(context, fromColor)
    val colorTo = ContextCompat.getColor(context, toColor)

    ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            val blendedColor = blendColors(colorFrom, colorTo, fraction)
            // Each frame sets a new ColorDrawable with the colour mixed for the current fraction
            // of the 500 ms run.
            setBackgroundDrawable(ColorDrawable(blendedColor))
        }
    }.setDuration(500).start()
}

private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
    val inverseRatio = 1 - ratio

    // Each channel is mixed linearly and truncated: red 255 to 0 at ratio 0.5 gives 127.5, stored
    // as 127.
    val a = (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio).toInt()
    val r = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
    val g = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
    val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()

    return Color.argb(a, r, g, b)
}

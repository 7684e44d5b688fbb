/*
 * Runs a looping animation that drags a ViewPager2 back and forth by small offsets to hint that
 * pages can be swiped. startAnimation stores the pager and starts the animator. The start callback
 * begins the fake drag, each frame drags by the current value, and the end callback ends the drag.
 * stopAnimation releases both the animator and the pager reference.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

/**
 * Анимация-подсказка свайпа вкладок.
 * ValueAnimator через fake drag виджета ViewPager2
 * с периодом 1с сдвигает вкладки в одну и другую сторону.
 *
 * При ошибке выполнения анимации она прекращается.
 */
class SwipeTutorialAnimator: ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private var animator: ValueAnimator? = null
    private var viewPager: ViewPager2? = null

    fun startAnimation(viewPager: ViewPager2) {
        this.viewPager = viewPager
        try {
            val animator = ValueAnimator.ofFloat(6f, -6f).also {
                it.duration = 1000L
                it.currentPlayTime = 500 // приведет в центр
                it.repeatMode = ValueAnimator.REVERSE
                it.repeatCount = ValueAnimator.INFINITE // -1
                it.addUpdateListener(this)
                it.addListener(this)
                it.start()
            }
            this.animator = animator
        } catch (e: Exception) {}
    }

    fun stopAnimation() {
        try {
            // cancel() runs before the listeners are removed and the pager is cleared, so
            // onAnimationEnd still reaches endFakeDrag. With infinite repeats, cancelling is the
            // only way this animation ends.
            animator?.let { animator ->
                animator.cancel()
                animator.removeUpdateListener(this)
                animator.removeListener(this)
            }
            animator = null
            viewPager = null
        } catch (e: Exception) {}
    }

    /**
     * Если ViewPager не находится в режиме fake drag, шаг анимации пропускается.
     * При ошибке анимация прекращается.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        try {
            val viewPager = viewPager
            // When the pager reference is null the comparison is false, so control falls to the
            // else branch, where the safe call does nothing.
            if (viewPager?.isFakeDragging == false) {
                return
            } else {
                // The value moves between 6 and -6 and is applied as a per-frame pixel offset. For
                // example, a value of 6 drags the page 6 pixels in that frame.
                val dx = animation.animatedValue as Float
                this.viewPager?.fakeDragBy(dx)
            }
        } catch (e: Exception) {
            stopAnimation()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        try {
            viewPager?.beginFakeDrag()
        } catch (e: Exception) {}
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            viewPager?.endFakeDrag()
        } catch (e: Exception) {}
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}

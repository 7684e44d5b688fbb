/*
 * Works through the flexbox layout manager. The previously active avatar is reset at once, and the
 * newly active one scales from 0.8 to 1 over the platform's short animation time.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.adapters

import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Анимация переключения между кандидатами в селекторе чатов:
 * аватар нового активного кандидата "вырастает", аватар прежнего возвращается к обычному размеру.
 * Страницу pager'а переключает вызывающий код.
 */
class ChatSelectorAnimator(
    private val pager: ViewPager2,
    private val layoutManager: FlexboxLayoutManager
) {

    fun startAnimation(prevPosition: Int, nextPosition: Int) {
        // Without this, reselecting the active chat would replay the grow.
        if (prevPosition == nextPosition) return
        // A row that is not laid out gives null and is skipped. Cancelling first stops a half-run
        // grow from finishing after the reset.
        layoutManager.findViewByPosition(prevPosition)?.let { view ->
            view.animate().cancel()
            view.scaleX = 1f
            view.scaleY = 1f
        }
        layoutManager.findViewByPosition(nextPosition)?.let { view ->
            view.animate().cancel()
            view.scaleX = SMALL_SCALE
            view.scaleY = SMALL_SCALE
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(pager.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .start()
        }
    }

    private companion object {
        const val SMALL_SCALE = 0.8f
    }
}

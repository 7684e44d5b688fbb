/*
 * Bottom bar of the vacancy-creation wizard, made of two arrow buttons around a page indicator.
 * The host first calls init with the pages and a listener, which hides both buttons and routes
 * their clicks to the listener. After that, updatePoints passes page state on to the indicator.
 * setNavigationDirections shows or hides each button from a bit mask.
 */
package ru.wz.android.vacancies.createVacancy.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewNavigationBarCreateVacancyBinding
import ru.wz.android.models.Page
import ru.wz.android.utils.extensions.byClass.flipDrawableHorizontally
import ru.wz.android.views.NavigationDirections

/**
 * Нижнее меню в Мастере создания вакансии
 */
class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflates the layout with this view as its parent, so the bar's children are attached once
     * construction finishes.
     */
    private val binding = ViewNavigationBarCreateVacancyBinding
        .inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Holds the last mask that was applied. Starting at Int.MAX_VALUE means the first
     * setNavigationDirections call applies its mask, unless that mask is itself Int.MAX_VALUE.
     */
    private var currentDirections = Int.MAX_VALUE

    /**
     * Иконка назад одновременно является иконкой вперёд (перевёрнутой горизонтально)
     */
    init {
        // The cast assumes the resource decodes to a bitmap, and any other drawable type throws
        // ClassCastException here.
        val forwardDrawable = resources.getDrawable(R.drawable.ic_nav_back) as BitmapDrawable
        // The flipped copy goes on the next button, so both arrows come from one image.
        val backwardDrawable: BitmapDrawable = flipDrawableHorizontally(forwardDrawable, resources)
        binding.navBarPrevBtn.setImageDrawable(forwardDrawable)
        binding.navBarNextBtn.setImageDrawable(backwardDrawable)
    }

    /**
     * Инициализация компонента. Отображение частей и шагов
     */
    fun init(pages: List<Page>, listener: INavigationBarListener) {
        binding.navBarIndicatorView.init(pages)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Both buttons stay hidden until setNavigationDirections turns them on.
        binding.navBarPrevBtn.visibility = INVISIBLE
        binding.navBarNextBtn.visibility = INVISIBLE

        binding.navBarNextBtn.setOnClickListener { listener.gotoNextPage() }
        binding.navBarPrevBtn.setOnClickListener { listener.gotoPrevPage() }
    }

    /**
     * Слушатель кликов
     */
    interface INavigationBarListener {
        fun gotoPrevPage( )
        fun gotoNextPage( )
        fun gotoLastPage( )
    }

    /**
     * Обновление цветов в зависимости о того, куда можно переходить
     */
    fun updatePoints(pages: List<Page>, currentPosition: Int) {
        Log.v(TAG, "Update points. Current position: $currentPosition")

        binding.navBarIndicatorView.updatePoints(pages, currentPosition)
    }

    /**
     * Возможность перемещения вперёд или назад
     */
    fun setNavigationDirections(enabledNavigation: NavigationDirections) {
        // Does nothing when the mask has not changed, so repeated calls with the same value leave
        // the buttons as they are.
        if (enabledNavigation.value != currentDirections) {
            currentDirections = enabledNavigation.value
            Log.v(TAG, "Current directions: $currentDirections")

            // 0000 0001: маска кнопки "Вперёд"
            if (enabledNavigation.value and 0b1 == 0) {
                // Example: a value of 0b01 shows only the next button, 0b10 only the previous one,
                // 0b11 both and 0 neither. A hidden button is also disabled.
                binding.navBarNextBtn.isEnabled = false
                binding.navBarNextBtn.visibility = INVISIBLE
            } else {
                binding.navBarNextBtn.isEnabled = true
                binding.navBarNextBtn.visibility = VISIBLE
            }

            // 0000 0010: маска кнопки "Назад"
            if (enabledNavigation.value and 0b10 == 0) {
                binding.navBarPrevBtn.isEnabled = false
                binding.navBarPrevBtn.visibility = INVISIBLE
            } else {
                binding.navBarPrevBtn.isEnabled = true
                binding.navBarPrevBtn.visibility = VISIBLE
            }
        }
    }

    companion object {
        private const val TAG = "NavigationBarView"
    }
}

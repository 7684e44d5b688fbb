/*
 * Bottom bar for the logic test, with previous and next buttons, a page indicator, and an error
 * line listing the numbers of wrong questions. init must run first to set up the indicator and
 * connect both buttons to the listener. After that, updatePoints runs on each page change. It
 * hides the button at either end, collects the pages in ERROR state, and shows or hides the error
 * line before refreshing the indicator.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ru.wz.android.R
import ru.wz.android.databinding.ViewNavigationBarQuestionsBinding
import ru.wz.android.utils.extensions.byClass.flipDrawableHorizontally
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState

class QuestionsNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Zero-based indexes of the pages in error, rebuilt from scratch on each updatePoints call.
     */
    var errorPages: MutableSet<Int> = HashSet()

    private val binding: ViewNavigationBarQuestionsBinding = ViewNavigationBarQuestionsBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(pages: List<IPageState>, listener: INavigationBarListener): Unit = with(binding) {

        questionsNavBarPagerIndicator.init(pages)

        questionsNavBarPrevBtn.apply {
            setImageResource(R.drawable.ic_nav_back)
            setOnClickListener {
                listener.gotoPrevPage()
            }
        }
        questionsNavBarNextBtn.apply {
            // The "next" icon is the "back" icon mirrored horizontally
            val bitmap = resources.getDrawable(R.drawable.ic_nav_back) as BitmapDrawable
            setImageDrawable(bitmap.flipDrawableHorizontally(resources))
            setOnClickListener {
                listener.gotoNextPage()
            }
        }
    }

    fun updatePoints(pages: List<IPageState>, currentPosition: Int) {
        // Hides any button that would move past an end; with a single page both buttons are
        // hidden.
        binding.questionsNavBarPrevBtn.visibility =
            if (currentPosition == 0) View.INVISIBLE else View.VISIBLE
        binding.questionsNavBarNextBtn.visibility =
            if (currentPosition == pages.size - 1) View.INVISIBLE else View.VISIBLE

        errorPages.clear()
        pages.indices.forEach { index ->
            if (pages[index].state == PageState.ERROR) errorPages.add(index)
        }

        if (errorPages.isNotEmpty()) {
            // Converts to one-based numbers to match what the user sees, so indexes {0, 3} become
            // {1, 4}.
            showError(errorPages.map { it + 1 }.toSet())
        } else {
            hideError()
        }
        binding.questionsNavBarPagerIndicator.updatePoints(pages, currentPosition)
    }

    fun showError(wrongAnswerNumbers: Set<Int>) {
        setBackgroundColor(resources.getColor(R.color.nav_bar_error_background))
        binding.questionsNavBarErrorTV.apply {
            visibility = View.VISIBLE
            text = formatErrorText(wrongAnswerNumbers.toTypedArray())
        }

    }

    fun hideError() = with(binding) {
        questionsNavBarErrorTV.visibility = View.GONE
        // Removes the error background colour set by showError.
        background = null
    }

    /**
     * Sorts the numbers, then joins them with ", " and puts " и " before the last one, so [4, 1,
     * 2] gives "1, 2 и 4". The array must not be empty because element 0 is always read.
     */
    private fun formatErrorText(wrongAnswers: Array<Int>): String {
        wrongAnswers.sort()
        val resultString = StringBuilder()
            .append(wrongAnswers[0])
            .apply {
                for (answer in 1 until wrongAnswers.size) {
                    append(
                        when (answer) {
                            wrongAnswers.size - 1 -> " и "
                            else -> ", "
                        }
                    ).append(
                        wrongAnswers[answer]
                    )
                }
            }
            .toString()
        // The plural form follows the count, and the joined list is passed as the format argument.
        return resources.getQuantityString(
            R.plurals.test_logic_nav_bar_error,
            wrongAnswers.size,
            resultString
        )
    }

    /**
     * Implemented by the host to move the pager; the view itself only forwards button clicks.
     */
    interface INavigationBarListener {
        fun gotoNextPage()
        fun gotoPrevPage()
    }
}

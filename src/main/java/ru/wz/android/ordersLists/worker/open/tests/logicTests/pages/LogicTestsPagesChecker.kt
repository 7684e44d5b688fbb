/*
 * Sets each of four pager-indicator pages to EMPTY or FILLED depending on whether the matching
 * answer text is empty, then marks the pages listed in wrongAnswers as ERROR and logs the result.
 * Because the error pass runs after the fill pass, ERROR overrides either earlier state.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages

import android.text.TextUtils
import android.util.Log
import ru.wz.android.models.LogicAnswers
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState

object LogicTestsPagesChecker {
    private const val TAG = "LogicTestsPagesChecker"

    fun updatePagesState(pages: List<IPageState>, answers: LogicAnswers, wrongAnswers: IntArray) {
        if (TextUtils.isEmpty(answers.answer1))
            pages[0].state = PageState.EMPTY
        else
            pages[0].state = PageState.FILLED

        if (TextUtils.isEmpty(answers.answer2))
            pages[1].state = PageState.EMPTY
        else
            pages[1].state = PageState.FILLED

        if (TextUtils.isEmpty(answers.answer3))
            pages[2].state = PageState.EMPTY
        else
            pages[2].state = PageState.FILLED

        if (TextUtils.isEmpty(answers.answer4))
            pages[3].state = PageState.EMPTY
        else
            pages[3].state = PageState.FILLED

        // wrongAnswers holds 1-based page numbers: a value of 3 marks pages[2], and a 0 or a value
        // above the list size throws. The log below prints any state other than EMPTY, ERROR
        // included, as FILLED.
        wrongAnswers.forEach { answer: Int ->
            pages[answer - 1].state = PageState.ERROR
        }
        logPages(pages)
    }

    private fun logPages(pages: List<IPageState>) {
        val builder = StringBuilder("Pages:")
        pages.forEachIndexed { i, p ->
            builder.append(" ").append(i).append(if (p.state == PageState.EMPTY) "-EMPTY" else "-FILLED")
        }
        Log.v(TAG, builder.toString())
    }
}

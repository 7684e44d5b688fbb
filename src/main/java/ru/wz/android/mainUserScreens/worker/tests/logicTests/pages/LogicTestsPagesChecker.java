/*
 * Recomputes the indicator state of four question pages from a LogicAnswers object and a set of
 * wrong-answer page indices, then logs the result and hands the list to the view. Each page is
 * first set to EMPTY or FILLED depending on whether its answer text is empty. Any page listed as
 * wrong is then overwritten with ERROR.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.pages;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Set;

import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsView;
import ru.wz.android.models.LogicAnswers;
import ru.wz.android.orders.createOrder.Page;

public class LogicTestsPagesChecker {

    private static final String TAG = LogicTestsPagesChecker.class.getSimpleName();

    /**
     * pages must hold at least four entries and every index in wrongAnswers must lie inside the
     * list, or get throws. For example, answers "a", "", "b", "c" with wrongAnswers {2} give
     * FILLED, EMPTY, ERROR, FILLED.
     */
    public static void updatePagesState(ILogicTestsView view, List<Page> pages, LogicAnswers answers, Set<Integer> wrongAnswers) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty.
        if (TextUtils.isEmpty(answers.getAnswer1())) {
            pages.get(0).setState(Page.PageState.EMPTY);
        } else {
            pages.get(0).setState(Page.PageState.FILLED);
        }
        if (TextUtils.isEmpty(answers.getAnswer2())) {
            pages.get(1).setState(Page.PageState.EMPTY);
        } else {
            pages.get(1).setState(Page.PageState.FILLED);
        }
        if (TextUtils.isEmpty(answers.getAnswer3())) {
            pages.get(2).setState(Page.PageState.EMPTY);
        } else {
            pages.get(2).setState(Page.PageState.FILLED);
        }
        if (TextUtils.isEmpty(answers.getAnswer4())) {
            pages.get(3).setState(Page.PageState.EMPTY);
        } else {
            pages.get(3).setState(Page.PageState.FILLED);
        }
        // This loop runs after the emptiness checks, so ERROR replaces FILLED or EMPTY for every
        // listed page.
        for (int page : wrongAnswers) {
            pages.get(page).setState(Page.PageState.ERROR);
        }
        logPages(pages);
        view.updateIndicatorStates(pages);
    }

    private static void logPages(List<Page> pages) {
        StringBuilder pageString = new StringBuilder("Pages:");
        int i = 0;
        for (Page page : pages) {
            // Any state other than EMPTY or ERROR is printed as FILLED, so the log line reads like
            // "Pages: 0-FILLED 1-EMPTY 2-ERROR 3-FILLED".
            pageString.append(" ").append(i).append(page.getState() == Page.PageState.EMPTY ? "-EMPTY"
                    : page.getState() == Page.PageState.ERROR ? "-ERROR" : "-FILLED");
            i++;
        }
        Log.v(TAG, pageString.toString());
    }
}

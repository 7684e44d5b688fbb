/*
 * View contract driven by the presenter: it receives page containers for the pager and indicators,
 * selects a page, starts the countdown from a remaining time, toggles the accept button and shows
 * the finished controls.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages.RulesReadPagerAdapter;
import ru.wz.android.mvp.interfaces.IView;

public interface IRulesReadView extends IView {
    void setPages(List<RulesReadPagerAdapter.RulesReadPageContainer> pages);
    void setCurrentPage(int position);
    void updateIndicatorStates(List<RulesReadPagerAdapter.RulesReadPageContainer> pages);
    void startTimer(long timeLeft);
    void enabledAcceptButton();
    void disabledAcceptButton();
    void showFinishedControls();
}

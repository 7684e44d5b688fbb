/*
 * Presenter contract for the rules test screen, taking clicks and page changes, and also the
 * navigation bar's next-button event through INavigationBarListener.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces;

import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.views.RulesTestNavigationBarView;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IRulesTestPresenter extends IPresenter, RulesTestNavigationBarView.INavigationBarListener {
    void readRulesClicked();

    void retryTestClicked();

    void onPageSelected(int position);
}

/*
 * Presenter contract for rules reading: it takes page selection and mode changes, and it also
 * receives the navigation bar's button and enable-state callbacks.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.interfaces;

import ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.views.RulesReadNavigationBarView;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IRulesReadPresenter extends IPresenter, RulesReadNavigationBarView.INavigationBarListener {
    void onPageSelected(int position);
    void setMode(int mode);
}

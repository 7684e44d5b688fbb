/*
 * View contract for the rules host: show the rules-read content for a mode, show the rules test,
 * or set the toolbar title by resource id.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IRulesView extends IView {

    void showRulesRead(int mode);

    void showRulesTest();

    void setToolbarTitle(int titleRes);
}

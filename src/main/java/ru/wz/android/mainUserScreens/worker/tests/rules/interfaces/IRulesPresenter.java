/*
 * Presenter contract for the rules screen: a cancel action plus setters for the start mode and the
 * current mode.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IRulesPresenter extends IPresenter {
    void onCancel();

    void setStartMode(int mode);

    void setMode(int mode);



}

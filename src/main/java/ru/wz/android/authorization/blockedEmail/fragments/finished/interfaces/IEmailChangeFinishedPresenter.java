/*
 * Presenter contract for the finished screen: it handles the single enter tap.
 */
package ru.wz.android.authorization.blockedEmail.fragments.finished.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IEmailChangeFinishedPresenter extends IPresenter {
    void enterClicked();
}

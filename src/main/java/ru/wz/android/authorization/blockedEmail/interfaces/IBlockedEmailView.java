/*
 * View contract for an error toast by string resource and four states: email entry, denial, code
 * entry and finished.
 */
package ru.wz.android.authorization.blockedEmail.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IBlockedEmailView extends IView {

    void showErrorToast(int resId);

    void showEnterEmail(String hash);
    void showDenied(String errorMessage);
    void showEnterCode();
    void showFinished();
}

/*
 * Presenter contract that adds one input, the email address to work with.
 */
package ru.wz.android.authorization.blockedEmail.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IBlockedEmailPresenter extends IPresenter{
    void setEmail(String email);
}

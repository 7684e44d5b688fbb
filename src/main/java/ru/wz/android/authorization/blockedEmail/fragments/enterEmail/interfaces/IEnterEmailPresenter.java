/*
 * Presenter contract for the email form: it receives both typed addresses and the next tap.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IEnterEmailPresenter extends IPresenter {
    void setOldEmail ( String email );
    void setNewEmail ( String email );

    void nextClicked ();
}

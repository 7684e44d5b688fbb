/*
 * Presenter contract for the code screen: it reacts to typed code, send taps and requests for a
 * new code.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IEnterCodePresenter extends IPresenter {
    void sendClicked  ();
    void codeChanged  ( String code );
    void newCodeClicked ();
}

/*
 * View contract that the code screen's presenter drives: it clears the code, shows a description,
 * a countdown timer or a code error, reports that attempts ran out, and enables or disables the
 * send and new-code buttons.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IEnterCodeView extends IView {
    void clearCode         ();

    void showDescription    ( String description, boolean isNewCodeDescription );
    void showTimer          ( int seconds );
    void hideTimer          ();
    void showCodeError      ( int resId );

    void hideCodeError      ();

    void showAttemptsCountEnded  ();

    void enableNewCodeButton ();
    void disableNewCodeButton();


    void enableSendButton    ();
    void disableSendButton   ();
}

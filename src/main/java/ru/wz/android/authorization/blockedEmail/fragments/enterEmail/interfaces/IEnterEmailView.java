/*
 * View contract for the email form: it shows or hides an error message resource for each field and
 * enables or disables the next button.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IEnterEmailView extends IView {

    void showErrorOld      ( int resId );
    void showErrorNew      ( int resId );

    void hideErrorOld      ();
    void hideErrorNew      ();

    void enableNextButton  ();
    void disableNextButton ();
}

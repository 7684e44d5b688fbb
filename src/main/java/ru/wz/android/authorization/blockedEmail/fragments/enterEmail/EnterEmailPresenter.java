/*
 * Drives the blocked-email change form. Each update to a stored email re-checks both addresses to
 * enable or disable the next button. A tap on next validates both, shows an error per field, and
 * asks the interactor to change the email only when both are valid and differ. The interactor's
 * reply arrives as an EmailChangeResponse event on the main thread and becomes an error under the
 * old or the new field.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail;

import android.text.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.authorization.EmailValidator;
import ru.wz.android.authorization.blockedEmail.fragments.BlockedEmailPageInteractor;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.interfaces.IEnterEmailPresenter;
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.interfaces.IEnterEmailView;
import ru.wz.android.authorization.blockedEmail.fragments.interfaces.IBlockedEmailPageInteractor;
import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailNavigator;
import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(BlockedEmailPageInteractor.class)
public class EnterEmailPresenter
        extends BasePresenter <IBlockedEmailNavigator, IBlockedEmailPageInteractor, IEnterEmailView>
        implements  IEnterEmailPresenter {

    private static final String TAG = "EnterEmailPresenter";

    /**
     * These hold the last values the view passed in, and either may be null until the user types;
     * validation reads only these fields.
     */
    private String oldEmail;
    private String newEmail;


    public EnterEmailPresenter(
            IView view,
            INavigator navigator ) {
        super(view, navigator);
    }



    @Override
    public void onStart () {
        super.onStart();

        // Brings the button back in line with the stored emails each time the screen starts.
        updateStatus();
    }



    @Override
    public void setOldEmail(
            String email ) {
        this.oldEmail = email;

        updateStatus();
    }

    @Override
    public void setNewEmail(
            String email ) {
        this.newEmail = email;

        updateStatus();
    }

    @Override
    public void nextClicked () {
        boolean isValid = true;

        // Both fields are checked separately, so two invalid addresses show two errors at once.
        if( !EmailValidator.isEmailValid(this.oldEmail) ) {
            isValid = false;
            view.showErrorOld(R.string.error_msg_invalid_email);
        }

        if( !EmailValidator.isEmailValid(this.newEmail) ) {
            isValid = false;
            view.showErrorNew(R.string.error_msg_invalid_email);
        }

        if( isValid ) {
            if( !TextUtils.equals(this.oldEmail, this.newEmail) ) {
                interactor.changeEmail(this.oldEmail, this.newEmail);
            }
            else
                view.showErrorNew(R.string.blocked_email_error_new_email_wrong);
        }
    }



    // ---------- INTERNAL

    private void updateStatus () {
        if( EmailValidator.isEmailValid(this.oldEmail) &&  EmailValidator.isEmailValid(this.newEmail) )
            view.enableNextButton();
        else
            view.disableNextButton();
    }


    // change email status
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedEmailChangeStatus(
            EmailChangeResponse response) {

        int status = response.getResult();

        // Result codes other than the two below leave the form unchanged.
        switch (status) {

            // old email rejected
            case 0x73C:
                view.showErrorOld(R.string.blocked_email_error_old_email_wrong);
                break;

            // new email rejected
            case 0x73D:
                view.showErrorNew(R.string.blocked_email_error_new_email_wrong);
                break;
        }
    }

}

/*
 * Runs the blocked-email screen. setEmail asks the interactor for the change status, and the reply
 * arrives on the main thread as an EmailChangeResponse event. A zero result picks a screen from
 * the reply. Any other result goes to processErrorsEmailChange, which may show a mapped toast and
 * the denied screen. The finished flag survives state saving, so onStart can show the finished
 * screen again.
 */
package ru.wz.android.authorization.blockedEmail;

import android.os.Bundle;
import android.util.SparseIntArray;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailInteractor;
import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailNavigator;
import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailPresenter;
import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailView;
import ru.wz.android.data.authorization.netEmailChange.EmailChangeCheckResponse;
import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(BlockedEmailInteractor.class)
public class BlockedEmailPresenter extends BasePresenter<IBlockedEmailNavigator, IBlockedEmailInteractor, IBlockedEmailView> implements IBlockedEmailPresenter {

    // Server result codes mapped to error messages
    private static final SparseIntArray ERROR_TEXTS = new SparseIntArray() {{
        put(1850, R.string.blocked_email_error_not_allowed);
        put(1851, R.string.blocked_email_error_attempts_ends);
        put(1853, R.string.blocked_email_error_new_email_wrong);
        put(1852, R.string.blocked_email_error_old_email_wrong);
        put(5, R.string.blocked_email_error_internal_error);
        put(1, R.string.blocked_email_error_invalid_email);
    }};

    /**
     * Email from setEmail, passed back when the enter-email or denied screens are shown.
     */
    private String email;

    private static final String TAG = BlockedEmailPresenter.class.getSimpleName();
    private EmailChangeResponse.EmailChangeStatusModel emailBlockedStatus;
    private static final String STATE_FINISHED = "STATE_FINISHED";
    /**
     * Set to true only by a successful check response. Saved and restored through the bundle.
     */
    private boolean finished = false;

    public BlockedEmailPresenter(IView view, INavigator navigator) {
        super (view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (finished) {
            view.showFinished();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(STATE_FINISHED, finished);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A bundle without the key restores false.
        finished = bundle.getBoolean(STATE_FINISHED, false);
    }

    /**
     * Should be called for initialization to request the email change status
     */
    @Override
    public void setEmail(String email) {
        this.email = email;
        interactor.getEmailChangeInfo(email);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedEmailChangeStatus(EmailChangeResponse emailChangeStatus) {
        // Stored before the result is checked, so error replies overwrite it too.
        emailBlockedStatus = emailChangeStatus.getData();

        if (emailChangeStatus.getResult() == 0) {
            if(emailChangeStatus instanceof EmailChangeCheckResponse) {
                // A check response shows the finished screen and skips the status branches below.
                finished = true;
                view.showFinished();
            } else if (emailChangeStatus.getData().getStatus() == 0) {
                if (emailBlockedStatus.getActiveChangingHash() != null && !emailBlockedStatus.getActiveChangingHash().isEmpty()) {
                    view.showEnterCode();
                } else {
                    view.showEnterEmail(email);
                }
            } else if (emailChangeStatus.getData().getStatus() == 1208) {
                view.showEnterCode();
            } else if (emailChangeStatus.getData().getStatus() == 1209) {
                view.showEnterCode();
            } else {
                view.showDenied(email);
            }
        } else {
            processErrorsEmailChange(emailChangeStatus);
        }
        // Loading stops for every reply, on both the success and error paths.
        view.onLoadingStop();
    }

    private void processErrorsEmailChange(EmailChangeResponse emailChange) {
        // SparseIntArray.get returns 0 for an unmapped key. Result 1854 has no entry, so it shows
        // no toast and only reaches the attempts check below.
        int errorText = ERROR_TEXTS.get(emailChange.getResult());
        if (errorText != 0) {
            view.showErrorToast(errorText);
        }

        switch (emailChange.getResult()) {
            // 1850 and 1851 show both their toast and the denied screen.
            case 1850:
            case 1851:
                view.showDenied(email);
                break;
            // For 1854 the denied screen appears only when exactly 0 code sends are left. With 2
            // left, the current screen stays.
            case 1854:
                int codeSendLeft = emailChange.getData().getCodeSendAttemptsLeft();
                if (codeSendLeft == 0) {
                    view.showDenied(email);
                }
                break;
        }
    }
}

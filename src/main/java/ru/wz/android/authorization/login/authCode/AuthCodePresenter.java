/*
 * Drives the screen where the user types a one-time login code: it holds the login or an entered
 * phone, the attempt counters and the resend deadline, and turns them into show/hide calls on the
 * view. A main-looper countdown (updateTimerRunnable) blocks the new-code button until
 * resendLockTimeout passes; onResume starts it and onPause stops it. Typing a full code sends it
 * automatically on the first try after each code request, and later only through the send button.
 * Bus events from the interactor (code sent, code needed again, success, failure) and from the
 * phone-entry screen feed back into the same fields and refresh the buttons.
 */
package ru.wz.android.authorization.login.authCode;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.AnalyticsEventWithMethod;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.EmailValidator;
import ru.wz.android.authorization.login.authCode.enterPhone.events.PhoneEnteredEvent;
import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodeInteractor;
import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodeNavigator;
import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodePresenter;
import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodeView;
import ru.wz.android.authorization.login.events.AuthCodeNeededEvent;
import ru.wz.android.authorization.login.events.AuthCodeSendEvent;
import ru.wz.android.authorization.login.events.AuthFailDataEvent;
import ru.wz.android.authorization.login.events.AuthSuccessDataEvent;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeValidator;

@Interactor(AuthCodeInteractor.class)
public class AuthCodePresenter extends BasePresenter<IAuthCodeNavigator, IAuthCodeInteractor, IAuthCodeView>
                               implements IAuthCodePresenter
{
    /**
     * Bundle keys; onSaveInstanceState writes firstSend and login under the first_send and login
     * keys.
     */
    private static final String STATE_FIRST_SEND = "first_send";
    private static final String STATE_PASSWORD   = "password";
    private static final String STATE_LOGIN      = "login";

    private static final String TAG = "AuthCodePresenter";

    private String           login;
    private int              resendMethod;
    /**
     * Absolute deadline in epoch milliseconds, not a duration, so the countdown stays correct
     * after the screen pauses and resumes.
     */
    private long             resendLockTimeout;
    private int              authMethod;
    // метод запрошенный на сервере
    private int              requestedMethod;
    /**
     * Zero means no more code requests are allowed; the timer, onResume and the new-code button
     * all branch on exactly zero.
     */
    private int              remainRequestAttempts;
    private String           captchaToken;
    /**
     * True while the countdown is running; updateNewCodeButtonState keeps the new-code button
     * hidden while it is set.
     */
    private boolean          timerActive;
    private CodeValidator    validator         = new CodeValidator();
    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so the
     * timer ticks run there.
     */
    private Handler          handler           = new Handler();
    private String           phone             = null;
    private String           code              = "";
    /**
     * -1 means no limit reported yet; only an exact 0 disables sending, and each AuthCodeSendEvent
     * puts it back to -1.
     */
    private int              remainEnterAttempts = -1;
    /**
     * True until the first send after each code request, so a fully typed code is sent
     * automatically just once.
     */
    private boolean          firstSend         = true;

    /**
     * Runs one tick per second: it shows the seconds left, or when time is up it clears
     * timerActive and shows the new-code button. It stops rescheduling as soon as no request
     * attempts remain.
     */
    private Runnable updateTimerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (remainRequestAttempts != 0)
            {
                // The result is truncated: with a deadline of 60000 ms ahead, a tick 1500 ms later
                // gives 58500 ms, which is 58 s. Under 1000 ms left gives 0, which counts as
                // expired.
                int secondLeft =
                    (int) TimeUnit.MILLISECONDS.toSeconds(resendLockTimeout - System.currentTimeMillis());

                if (secondLeft > 0)
                {
                    view.showTimer(secondLeft);
                    view.hideNewCodeButton();
                    // Each tick schedules the next one; stopTimer removes the pending one, so
                    // nothing touches the view while paused.
                    handler.postDelayed(updateTimerRunnable, 1000);
                }
                else
                {
                    timerActive = false;
                    view.hideTimer();
                    if (isNeedShowEnterPhoneButton())
                    {
                        view.showEnterCaptionDescription();
                    }
                    updateNewCodeButtonState();
                }
            }
            else
            {
                timerActive = false;
                view.showRequestsCountEnded();
            }
        }
    };

    public AuthCodePresenter(IView view, INavigator navigator)
    {
        super(view, navigator);
    }

    @Override
    public void setLogin(String login)
    {
        this.login = login;
    }

    @Override
    public void setCaptchaToken(String captchaToken)
    {
        this.captchaToken = captchaToken;
    }

    @Override
    public void setResendLockTimeout(int resendLockTimeout)
    {
        // Converts a relative server value into an absolute deadline: 30 s at time T gives T +
        // 30000 ms.
        this.resendLockTimeout =
            System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(resendLockTimeout);
    }

    @Override
    public void setResendMethod(int method)
    {
        this.resendMethod = method;
    }

    @Override
    public void setAuthMethod(int method)
    {
        this.authMethod = method;
    }

    @Override
    public void setRemainRequestAttempts(int attempts)
    {
        this.remainRequestAttempts = attempts;
        Log.v(TAG, "Set remain request attempts: " + remainRequestAttempts);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.v(TAG, "onResume");

        // With no requests left the screen only shows the exhausted state, and the timer is not
        // started.
        if (remainRequestAttempts == 0)
        {
            view.showAllAttemptsExceededView();
        }
        else
        {
            updateSendButtonState();
            updateNewCodeButtonState();
            updateEmailButtonState();
            startTimer();

            if (remainEnterAttempts == 0)
            {
                view.showEnterCountEnded();
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        // Only firstSend and login are written; the other fields are not put in the bundle.
        bundle.putBoolean(STATE_FIRST_SEND, firstSend);
        bundle.putString(STATE_LOGIN, login);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        // Defaults to true when the key is missing, and login keeps its current value when its key
        // is missing.
        firstSend = bundle.getBoolean(STATE_FIRST_SEND, true);
        login = bundle.getString(STATE_LOGIN, login);
    }

    @Override
    public void codeChanged(String code)
    {
        // Identical text is ignored, so repeated callbacks with the same code cannot trigger a
        // second send.
        if(!this.code.equals(code))
        {
            Log.v(TAG, "Code changed: " + code);

            this.code = code;

            if (remainEnterAttempts != 0 && validator.isCodeFullyEntered(code))
            {
                // After the first attempt a full code only enables the send button, so a wrong
                // code is not resent on every edit.
                if (firstSend) sendCode();
                else
                {
                    view.hideCodeError();
                    updateSendButtonState();
                }
            }
            else
            {
                view.hideCodeError();
                updateSendButtonState();
            }
        }
    }

    @Override
    public void sendCode()
    {
        firstSend = false;
        view.onLoadingStart();

        // A phone entered on the phone-entry screen takes priority over the original login as the
        // identifier.
        if(phone != null)
            interactor.makeLogin(phone, code, captchaToken, requestedMethod);
        else
            interactor.makeLogin(login, code, captchaToken, requestedMethod);
    }

    @Override
    public void requestNewCode()
    {
        firstSend = true;
        view.clearCode();
        view.onLoadingStart();
        // Target order: the entered phone if present, otherwise the login when resendMethod is 0
        // or 1; any other method opens phone entry instead. When the phone arrives,
        // PhoneEnteredEvent calls back here with phone set.
        if(phone != null)
        {
            AnalyticBus.post(new SimpleAnalyticsEvent("login_link", "send", "resend"));
            interactor.requestNewCode(phone, captchaToken, resendMethod);
        }
        else if (resendMethod == 1
                || resendMethod == 0)
        {
            AnalyticBus.post(new SimpleAnalyticsEvent("login_link", "send", "resend"));
            interactor.requestNewCode(login, captchaToken, resendMethod);
        }
        else
            view.showEnterPhoneFragment();
    }

    @Override
    public void showSupport()
    {
        Log.v(TAG, "Support requested");
        view.onLoadingStop();
        interactor.updateZenDeskIdentity(login);
        navigator.showSupport();
    }

    @Override
    public void checkEmailClicked()
    {
        AnalyticBus.post(new SimpleAnalyticsEvent("login", "check_email"));
        navigator.openEmailApp();
    }

    private void updateEmailButtonState()
    {
        // Needs entry attempts left, authMethod 0 or 1, and a login that is a valid email with a
        // known domain.
        if (remainEnterAttempts != 0 && (authMethod == 0
                                     || authMethod == 1)
                                     && EmailValidator.isEmailValid(login)
                                     && EmailValidator.isDomainKnown(login))
        {
            view.showEmailButton();
        }
        else
        {
            view.hideEmailButton();
        }
    }

    private void updateSendButtonState()
    {
        if(remainEnterAttempts != 0 && validator.isCodeFullyEntered(code))
        {
            view.showSendButton();
        }
        else
        {
            view.hideSendButton();
        }
    }

    private void updateNewCodeButtonState()
    {
        if (remainRequestAttempts != 0 && !timerActive)
        {
            // Same condition as isNeedShowEnterPhoneButton: authMethod 1 with resendMethod above 1
            // makes the button lead to phone entry.
            boolean needEnterPhone = authMethod == 1
                                && resendMethod > 1;
            view.showNewCodeButton(needEnterPhone);
        }
        else
        {
            view.hideNewCodeButton();
        }
    }

    private void startTimer()
    {
        Log.v(TAG, "Start lock timer");
        timerActive = true;
        // Runs the first tick at once, so an expired deadline clears timerActive and shows the
        // new-code button right away.
        updateTimerRunnable.run();
    }

    private void stopTimer()
    {
        timerActive = false;
        handler.removeCallbacks(updateTimerRunnable);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthCodeNeededEvent event)
    {
        view.onLoadingStop();

        // A positive count shows the remaining-tries error; zero or a negative value shows the
        // ended state.
        remainEnterAttempts = event.getRemainAttempts();
        if(remainEnterAttempts > 0) view.showCodeError(remainEnterAttempts);
        else view.showEnterCountEnded();

        // Only when both counters reach zero does the screen switch to the exhausted view, or to
        // the phone-entry prompt with an error when phone entry is possible.
        if (remainRequestAttempts == 0 && remainEnterAttempts == 0)
        {
            if (isNeedShowEnterPhoneButton())
            {
                view.showEnterCaptionDescriptionWithError();
            }
            else
            {
                view.showAllAttemptsExceededView();
            }
        }

        updateSendButtonState();
        updateNewCodeButtonState();
        updateEmailButtonState();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthSuccessDataEvent eventSuccess)
    {
        AnalyticBus.post(new SimpleAnalyticsEvent("login_link", "check"));
        AnalyticBus.post(new AnalyticsEventWithMethod("login", "success", "email"));
        navigator.closeWindow();
    }

    private boolean isNeedShowEnterPhoneButton()
    {
        return authMethod == 1
            && resendMethod > 1;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthCodeSendEvent event)
    {
        // A new code was sent, so the entry limit is unknown again until the server reports it.
        remainEnterAttempts = -1;

        setResendLockTimeout(event.getSeconds_to_resend());
        setAuthMethod(event.getMethod());
        setResendMethod(event.getResend_method());
        requestedMethod = event.getRequestedMethod();

        if(phone != null)
        {
            view.hideEnterPhoneFragment();
        }
        view.onLoadingStop();
        updateAuthMethod();

        updateNewCodeButtonState();
        updateEmailButtonState();
        startTimer();
    }

    @Override
    public void updateAuthMethod()
    {
        // For authMethod 2 or 3 with resendMethod 0 the view gets no target string; otherwise it
        // gets the phone if one was entered, else the login.
        if((authMethod == 2
                || authMethod == 3)
                && resendMethod == 0)
        {
            view.updateAuthMethod(authMethod, null);
        }
        else if(phone != null)
        {
            view.updateAuthMethod(authMethod, phone);
        }
        else
        {
            view.updateAuthMethod(authMethod, login);
        }
    }

    @Override
    public void onPasteCodeSelected()
    {
        ClipboardManager clipboard = (ClipboardManager) WZApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the clipboard only when it holds plain text, and offers to paste only if the first
        // item is a complete code.
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription()
                                                                        .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
        {
            String pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            if (validator.isCodeFullyEntered(pasteData))
            {
                view.showInsertCodePopupMenu(pasteData);
            }
            else
            {
                Log.d(TAG,"onLongClick but no valid numbers " + pasteData);
            }
        }
        else
        {
            Log.d(TAG,"onLongClick but no valid data " + "");
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneEnteredEvent event)
    {
        // Storing the phone first makes requestNewCode take its phone branch.
        phone = event.getPhone();
        requestNewCode();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthFailDataEvent event)
    {
        Log.v(TAG, "AuthFailDataEvent received");
        view.onLoadingStop();
        view.showServerError();
    }
}

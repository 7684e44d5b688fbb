/*
 * Runs the screen where the user types a one-time login code, passing each user action to the
 * presenter and drawing whatever state the presenter pushes back through the IAuthCodeView
 * callbacks. start packs the login, send and resend methods, resend timeout and optional captcha
 * token into intent extras. onCreate unpacks them into the presenter before wiring the pin view.
 * Typed digits go to presenter.codeChanged, and the button and enter presses go to sendCode,
 * requestNewCode, showSupport or checkEmailClicked. The caption line is shared by timer,
 * attempt-limit and error messages, with captionText and errorDisplayed deciding which one shows.
 * Each onStop posts AuthCodeCancelledEvent on the event bus.
 */
package ru.wz.android.authorization.login.authCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.authorization.login.authCode.enterPhone.EnterPhoneFragment;
import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodeView;
import ru.wz.android.authorization.login.events.AuthCodeCancelledEvent;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.views.WZPinView;
import ru.wz.android.views.wzpinview.WZPinViewBase;

@Navigator(AuthCodeNavigator.class)
@Presenter(AuthCodePresenter.class)
public class AuthCodeActivity extends BaseMVPActivity<AuthCodePresenter, AuthCodeNavigator> implements IAuthCodeView, TextWatcher, WZPinViewBase.OnCompleteListener {

    private static final String TAG = "AuthCodeActivity";

    /**
     * Intent extra keys written by start and read back in onCreate; a key only has to match
     * between the two places.
     */
    private static final String ARG_LOGIN = "ARG_LOGIN";
    private static final String ARG_REMAIN_ATTEMPTS = "remainAttempts";
    private static final String ARG_SECONDS_TO_RESEND = "ARG_SECONDS_TO_RESEND";
    private static final String ARG_AUTH_METHOD_SENT = "ARG_AUTH_METHOD_SENT";
    private static final String ARG_AUTH_METHOD_RESEND = "ARG_AUTH_METHOD_RESEND";
    private static final String ARG_CAPTCHA_TOKEN = "ARG_CAPTCHA_TOKEN";

    /**
     * These view fields are package-private so the binding class in this package can assign them
     * in its constructor and null them again in unbind.
     */
    @BindView(R.id.act_auth_code_text)
    TextView tvDescription;
    @BindView(R.id.act_auth_code_btn_email)
    TextView btnEmail;
    @BindView(R.id.act_auth_code_pin)
    WZPinView pinView;
    @BindView(R.id.act_auth_code_caption)
    TextView tvCaption;
    @BindView(R.id.act_auth_code_btn_support)
    Button btnSupport;
    @BindView(R.id.act_auth_code_btn_new_code)
    Button btnNewCode;
    @BindView(R.id.act_auth_code_btn_send)
    Button btnSend;
    @BindView(R.id.act_auth_code_progress)
    View progress;
    @BindView(R.id.act_auth_code_normal_view)
    View normalView;
    @BindView(R.id.act_auth_code_error_view)
    View errorView;
    @BindView(R.id.act_auth_frag_phone_enter_container)
    View vPhoneEnter;

    /**
     * Last neutral caption set by showTimer, hideTimer, showRequestsCountEnded or
     * showEnterCountEnded, kept so hideCodeError can put it back after an error message.
     */
    private String captionText;
    /**
     * While true, timer and request-limit updates only store their text in captionText and leave
     * the visible red error caption alone.
     */
    private boolean errorDisplayed;

    /**
     * Found by fragment ID in onCreate; loading and server-error calls reach it only while the
     * vPhoneEnter container is visible.
     */
    EnterPhoneFragment enterPhoneFragment;


    /**
     * Only afterTextChanged does work; this method is empty because TextWatcher requires it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_auth_code;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_cancel);
        setTitle(R.string.auth_code_title);
    }

    /**
     * The two ints are stored under separate keys for the sent and resend methods, and
     * secondsToResend is passed on to the presenter as its resend lock timeout.
     */
    public static void start(Context context, String login, int authMethodSent, int secondsToResend, String captchaToken, int resendMethod) {
        Intent intent = new Intent(context, AuthCodeActivity.class);
        intent.putExtra(ARG_LOGIN, login);
        intent.putExtra(ARG_AUTH_METHOD_SENT, authMethodSent);
        intent.putExtra(ARG_AUTH_METHOD_RESEND, resendMethod);
        intent.putExtra(ARG_SECONDS_TO_RESEND, secondsToResend);
        // The token extra is added only when present; either way, getStringExtra in onCreate
        // returns null when there is no token.
        if(captchaToken != null) intent.putExtra(ARG_CAPTCHA_TOKEN, captchaToken);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must follow super.onCreate, which sets up the layout that contains this fragment.
        enterPhoneFragment = (EnterPhoneFragment) getSupportFragmentManager().findFragmentById(R.id.enterPhoneFragment);

        String login = getIntent().getStringExtra(ARG_LOGIN);
        presenter.setLogin(login);

        // Both int extras fall back to -1 when missing, so the presenter gets -1 rather than 0 for
        // an unknown attempt count or timeout.
        int remainAttempts = getIntent().getIntExtra(ARG_REMAIN_ATTEMPTS, -1);
        presenter.setRemainRequestAttempts(remainAttempts);

        int secondsToResend = getIntent().getIntExtra(ARG_SECONDS_TO_RESEND, -1);
        presenter.setResendLockTimeout(secondsToResend);

        String captchaToken = getIntent().getStringExtra(ARG_CAPTCHA_TOKEN);
        presenter.setCaptchaToken(captchaToken);

        // The sent and resend methods fall back to 0 when the intent lacks them.
        int sentAuthMethod = getIntent().getIntExtra(ARG_AUTH_METHOD_SENT, 0);
        presenter.setAuthMethod(sentAuthMethod);

        int resendAuthMethod = getIntent().getIntExtra(ARG_AUTH_METHOD_RESEND, 0);
        presenter.setResendMethod(resendAuthMethod);

        // Runs only after every setter above, so the presenter works from the values just read
        // from the intent.
        presenter.updateAuthMethod();


        // Every text change reaches the presenter through afterTextChanged, and onComplete
        // forwards the code a second time when the completion flag is set.
        pinView.addTextChangedListener(this);
        pinView.setOnCompleteListener(this);
        // With masking off, the entered code stays readable instead of showing as hidden
        // characters.
        pinView.setMaskPassword(false);
        pinView.setClickable(true);

        // A long press asks the presenter about pasting a code; returning false leaves the event
        // unconsumed, so the view's own long-click handling still runs.
        pinView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                presenter.onPasteCodeSelected();
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the view's queue, so the keyboard request runs after the current resume work
        // has finished.
        pinView.post(() -> pinView.showVirtualKeyboard());
    }

    @Override
    public void updateAuthMethod(int method, String destination) {
        if(destination == null){
            tvDescription.setText(getString(R.string.auth_code_two_factor_text_phone_call));
            return;
        }
        switch (method) {
            case 1: {
                tvDescription.setText(Html.fromHtml(getString(R.string.auth_code_text_mail_short, destination)));
                break;
            }
            case 0: {
                tvDescription.setText(Html.fromHtml(getString(R.string.auth_code_text_mail, destination)));
                break;
            }
            case 2: {
                tvDescription.setText(Html.fromHtml(getString(R.string.auth_code_text_phone_call, destination)));
                break;
            }
            case 3: {
                tvDescription.setText(Html.fromHtml(getString(R.string.auth_code_text_sms, destination)));
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, so the keyboard is hidden whenever the screen loses focus and shown
        // again when it comes back.
        hideVirtualKeyboard();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, including when the screen only goes to the background.
        EBusUtil.post(new AuthCodeCancelledEvent());
    }

    @Override
    public void showAllAttemptsExceededView() {
        // Swaps the whole input area for the error layout; nothing in this class switches it back.
        normalView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.act_auth_code_btn_support)
    public void supportClicked() {
        presenter.showSupport();
    }

    @OnClick(R.id.act_auth_code_btn_send)
    public void sendCodeClicked() {
        presenter.sendCode();
    }

    @OnClick(R.id.act_auth_code_btn_new_code)
    void clickedNewCode() {
        presenter.requestNewCode();
    }

    @OnClick(R.id.act_auth_code_btn_email)
    void clickedEmail() {
        presenter.checkEmailClicked();
    }

    @Override
    public void onLoadingStart() {
        super.onLoadingStart();
        progress.setVisibility(View.VISIBLE);
        if (isPhoneFragmentVisible()) {
            enterPhoneFragment.onLoadingStart();
        }
    }

    @Override
    public void onLoadingStop() {
        super.onLoadingStop();
        progress.setVisibility(View.GONE);
        if (isPhoneFragmentVisible()) {
            enterPhoneFragment.onLoadingStop();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the full code from the pin view rather than the edited text, so the presenter
        // always gets the complete current entry, including partial or empty codes.
        String code = pinView.getPinResults();
        presenter.codeChanged(code);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onComplete(boolean zipEnter, String result) {
        if (zipEnter) {
            presenter.codeChanged(result);

        }

    }

    @Override
    public void onEnterClicked() {
        presenter.sendCode();
    }

    @Override
    public void showSendButton() {
        btnSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSendButton() {
        btnSend.setVisibility(View.GONE);
    }

    @Override
    public void showNewCodeButton(boolean changePhone) {
        if (changePhone) {
            btnNewCode.setText(R.string.auth_code_btn_enter_phone);
        } else {
            btnNewCode.setText(R.string.auth_code_btn_new_code);
        }
        btnNewCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewCodeButton() {
        btnNewCode.setVisibility(View.GONE);
    }

    @Override
    public void showDescription(String phone, boolean isSms) {
        String message = getResources().getString(isSms ? R.string.phone_confirm_sms : R.string.phone_code_check_description_phone, phone);
        tvDescription.setText(message);
    }

    @Override
    public void clearCode() {
        pinView.clear();
    }

    @Override
    public void showCodeError(int attemptsLeft) {
        errorDisplayed = true;
        pinView.showError();
        tvCaption.setText(getResources().getString(R.string.auth_code_wrong_have_attempt, attemptsLeft));
        tvCaption.setTextColor(getResources().getColor(R.color.red));
    }

    @Override
    public void hideCodeError() {
        errorDisplayed = false;
        pinView.clearError();
        tvCaption.setText(captionText);
        tvCaption.setTextColor(getResources().getColor(R.color.text_color_secondary));
    }

    @Override
    public void showTimer(int seconds) {
        captionText = getResources().getString(R.string.phone_code_check_caption_timer, seconds);
        if (!errorDisplayed) {
            tvCaption.setText(captionText);
            tvCaption.setTextColor(getResources().getColor(R.color.text_color_secondary));
        }
    }

    @Override
    public void hideTimer() {
        // An empty string clears the caption, and hideCodeError will also restore an empty caption
        // later.
        captionText = "";
        if (!errorDisplayed) {
            tvCaption.setText(captionText);
            tvCaption.setTextColor(getResources().getColor(R.color.text_color_secondary));
        }
    }

    @Override
    public void showRequestsCountEnded() {
        captionText = getResources().getString(R.string.phone_code_check_phone_attempts_ended);
        if (!errorDisplayed) {
            tvCaption.setText(captionText);
            tvCaption.setTextColor(getResources().getColor(R.color.text_color_secondary));
        }
        btnNewCode.setEnabled(false);
    }

    @Override
    public void showEnterCountEnded() {
        errorDisplayed = true;
        captionText = getResources().getString(R.string.phone_code_check_phone_enter_ended);
        tvCaption.setText(captionText);
        tvCaption.setTextColor(getResources().getColor(R.color.red));
    }

    @Override
    public void showEmailButton() {
        btnEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmailButton() {
        btnEmail.setVisibility(View.GONE);
    }

    @Override
    public void showEnterCaptionDescriptionWithError() {
        tvCaption.setText(getResources().getString(R.string.auth_code_enter_phone_caption_with_error));
        tvCaption.setTextColor(getResources().getColor(R.color.red));
    }

    @Override
    public void showServerError() {
        if (isPhoneFragmentVisible()) {
            enterPhoneFragment.showError(R.string.login_error_server_error);
        } else {
            tvCaption.setText(getResources().getString(R.string.login_error_server_error));
            tvCaption.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void showInsertCodePopupMenu(String code) {
        PopupMenu pm = new PopupMenu(this, pinView);
        pm.inflate(R.menu.popup_insert_menu);
        pm.setOnMenuItemClickListener(item -> {
            pinView.setPinDataFromString(code);
            return true;
        });
        pm.show();
    }

    private boolean isPhoneFragmentVisible() {
        // Visibility of the container view is the only check of whether the phone-entry step is
        // active.
        return vPhoneEnter.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showEnterCaptionDescription() {
        tvCaption.setText(getResources().getString(R.string.auth_code_enter_phone_caption));
        tvCaption.setTextColor(getResources().getColor(R.color.text_color_secondary));
    }

    @Override
    public void showEnterPhoneFragment() {
        vPhoneEnter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEnterPhoneFragment() {
        vPhoneEnter.setVisibility(View.GONE);
    }
}

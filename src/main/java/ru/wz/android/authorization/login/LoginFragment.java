/*
 * Login screen that takes a login or email, checks it locally and posts a LoginEvent or
 * LoginSocialEvent on the event bus rather than signing in itself. Lifecycle callbacks decide once
 * per instance whether to open the email hints picker, and a picked hint returns through
 * onActivityResult into the same field. While resumed, it locks or unlocks its controls on loading
 * start and stop events.
 */
package ru.wz.android.authorization.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.authorization.EmailHintsPicker;
import ru.wz.android.authorization.EmailValidator;
import ru.wz.android.authorization.LoginBaseFragment;
import ru.wz.android.authorization.LoginValidator;
import ru.wz.android.authorization.login.events.LoadingStartEvent;
import ru.wz.android.authorization.login.events.LoadingStopEvent;
import ru.wz.android.authorization.login.events.LoginEvent;
import ru.wz.android.authorization.login.events.LoginSocialEvent;
import ru.wz.android.authorization.social.view.SocialButton;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.KeyboardUtils;

public class LoginFragment extends LoginBaseFragment {

    public static final String TAG = LoginFragment.class.getSimpleName();

    private static final String STATE_NEED_HINT = "needHint";

    @BindView(R.id.act_login_login_progress) View loginProgress;

    @BindView(R.id.act_login_btn_login) Button btnLogin;
    @BindView(R.id.act_login_btn_login_facebook) SocialButton btnLoginFb;
    @BindView(R.id.act_login_btn_login_google) SocialButton btnLoginGoogle;
    @BindView(R.id.act_login_et_login) EditText etLogin;
    @BindView(R.id.act_login_et_login_parent) TextInputLayout tilLogin;

    @BindView(R.id.act_login_social_container) View containerSocial;

    /**
     * Stays true until the picker has been shown or an email came in the arguments. It is saved
     * across recreation, so a rotated screen does not reopen the picker.
     */
    private boolean needHint = true;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onViewCreated, so a restored or argument-cleared flag already applies. The flag
     * is cleared before showing, so later starts skip the picker.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (needHint) {
            needHint = false;
            EmailHintsPicker.show(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etLogin.setOnKeyListener(enterKeyListener);

        // Restoring here, before onStart, lets a saved false suppress the picker. The current
        // value is the fallback when the key is absent.
        if (savedInstanceState != null) {
            needHint = savedInstanceState.getBoolean(STATE_NEED_HINT, needHint);
        }

        // newInstance sets an empty Bundle, so a caller must add ARG_EMAIL for this branch to run.
        // Because it runs after the restore step, a passed email always turns the picker off.
        if (getArguments() != null && getArguments().containsKey("ARG_EMAIL")) {
            // Email передан в аргументах — подставляем его в поле без подсказок.
            needHint = false;
            etLogin.setText(getArguments().getString("ARG_EMAIL"));
        }

        // Hides the logo and social buttons while the keyboard is visible and shows both again
        // when it hides.
        KeyboardUtils.setKeyboardVisibilityListener(getActivity(), new KeyboardUtils.KeyboardVisibilityListener() {
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                if (keyboardVisible) {
                    logo.setVisibility(View.GONE);
                    containerSocial.setVisibility(View.GONE);
                } else {
                    logo.setVisibility(View.VISIBLE);
                    containerSocial.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_NEED_HINT, needHint);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Обработка кликов по предложенным email адресам
        Credential credential = EmailHintsPicker.extractCredential(requestCode, resultCode, data);
        // Only a non-null credential changes the field. Setting its id as text also triggers
        // loginChanged, which clears any earlier error.
        if (credential != null) {
            etLogin.setText(credential.getId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_login, container, false);
    }

    @OnClick(R.id.act_login_btn_login_facebook)
    public void fbLogin() {
        EBusUtil.post(new LoginSocialEvent("Facebook"));
    }

    @OnClick(R.id.act_login_btn_login_google)
    public void googleLogin() {
        EBusUtil.post(new LoginSocialEvent("Google+"));
    }

    @OnClick(R.id.act_login_btn_login)
    void onLoginClick() {
        final String login = etLogin.getText().toString();
        // Input passes if either validator accepts it, so a value that is not an email can still
        // go through as a login. On failure the input layout shows an error and no event is
        // posted.
        final boolean correct = LoginValidator.isLoginValid(login) || EmailValidator.isEmailValid(login);
        if (!correct) {
            onErrorIncorrectEmail();
            return;
        }
        EBusUtil.post(new LoginEvent(login));
    }

    @OnTextChanged(value = R.id.act_login_et_login, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void loginChanged(Editable text) {
        // Any edit, including text set from code, clears the error shown by onErrorIncorrectEmail.
        tilLogin.setError(null);
    }

    public void onErrorIncorrectEmail() {
        tilLogin.setError(getString(R.string.login_error_login));
    }

    /**
     * MAIN delivery lets these handlers touch views even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadingStopEvent event) {
        onLoadingStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadingStartEvent event) {
        onLoadingStart();
    }

    public void onLoadingStart() {
        btnLogin.setEnabled(false);
        btnLoginFb.setEnabled(false);
        btnLoginGoogle.setEnabled(false);
        etLogin.setEnabled(false);
        loginProgress.setVisibility(View.VISIBLE);
    }

    public void onLoadingStop() {
        btnLogin.setEnabled(true);
        btnLoginFb.setEnabled(true);
        btnLoginGoogle.setEnabled(true);
        etLogin.setEnabled(true);
        loginProgress.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        // The fragment is registered only between onResume and onPause. Loading events posted
        // while it is paused never reach it, and the controls keep their last state.
        EBusUtil.register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EBusUtil.unregister(this);
        super.onPause();
    }

    /**
     * Acts on Enter only when the field has text. It consumes both key-down and key-up but calls
     * onLoginClick only on key-down, so one press makes one attempt. With empty text, Enter falls
     * through to default handling.
     */
    private final View.OnKeyListener enterKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (etLogin.getText().length() > 0)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onLoginClick();
                }
                return true;
            }
            return false;
        }
    };

}

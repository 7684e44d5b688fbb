/*
 * Shows the welcome screen's login and create-account buttons, each with its own progress bar,
 * plus the logo and welcome views that WelcomeActivity uses as shared transition elements.
 * ButterKnife binds the fields in onViewCreated, so the getters and loading methods need a bound
 * view. Clicks forward to WelcomeActivity's openLogin and openRegistration, and the two loading
 * methods switch both buttons and both progress bars together.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;

public class WelcomeFragment extends Fragment {

    public static final String TAG = WelcomeFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_welcome, container, false);
    }

    @Override
    public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.act_login_btn_login_progress)
    ProgressBar loginProgress;

    @BindView(R.id.act_login_btn_create_progress)
    ProgressBar createProgress;

    @BindView(R.id.act_login_btn_create)
    Button createButton;

    @BindView(R.id.act_login_btn_login)
    Button loginButton;

    @BindView(R.id.act_login_logo)
    View logoView;

    @BindView(R.id.act_welcome_view)
    View welcomeView;

    /**
     * Casts the host to WelcomeActivity, so the fragment works only inside that activity;
     * goRegistration also calls this after a delay.
     */
    @OnClick(R.id.act_login_btn_create)
    void onCreateAccountClick() {
        ((WelcomeActivity) getActivity()).openRegistration();
    }

    @OnClick(R.id.act_login_btn_login)
    void onLoginClick() {
        ((WelcomeActivity) getActivity()).openLogin();
    }

    public View getLogoView() {
        return logoView;
    }

    public View getWelcomeView() {
        return welcomeView;
    }

    /**
     * Both buttons stay disabled while auth info loads, so neither action can be started a second
     * time.
     */
    public void showAuthInfoLoading() {
        loginButton.setEnabled(false);
        createButton.setEnabled(false);
        loginProgress.setVisibility(View.VISIBLE);
        createProgress.setVisibility(View.VISIBLE);
    }

    public void hideAuthInfoLoading() {
        loginButton.setEnabled(true);
        createButton.setEnabled(true);
        loginProgress.setVisibility(View.GONE);
        createProgress.setVisibility(View.GONE);
    }
}

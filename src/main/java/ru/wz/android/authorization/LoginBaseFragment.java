/*
 * Base fragment for login screens. It binds a root, a logo and a close view, and returns to the
 * welcome screen when close is tapped. openWelcomeScreen hides the keyboard, then replaces the
 * welcome container with a new WelcomeFragment. On Lollipop and later it animates the root and
 * logo as shared elements.
 */
package ru.wz.android.authorization;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.transition.TransitionSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.authorization.welcomeScreen.WelcomeFragment;

public class LoginBaseFragment extends Fragment {

    @BindView(R.id.root)
    protected View rootRelative;

    @BindView(R.id.act_login_logo)
    protected View logo;

    @BindView(R.id.act_login_close)
    protected View closeIcon;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bind must come first, or closeIcon is still null when the listener is set.
        ButterKnife.bind(this, view);
        closeIcon.setOnClickListener((v) -> {
            openWelcomeScreen();
        });
    }

    public WelcomeFragment openWelcomeScreen() {
        hideVirtualKeyboard();
        WelcomeFragment fragment = new WelcomeFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Shared-element transitions need API 21. Older devices get a plain replace.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionSet set = new TransitionSet();
            set.addTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.move));
            set.setDuration(500);
            fragment.setSharedElementEnterTransition(set);
            transaction.addSharedElement(rootRelative, getActivity().getString(R.string.transition_name_welcome)).
                    addSharedElement(logo, getActivity().getString(R.string.transition_logo_welcome));
        }
        transaction
                .replace(R.id.act_welcome_container, fragment, WelcomeFragment.TAG)
                .commitAllowingStateLoss();
        return fragment;
    }

    private void hideVirtualKeyboard() {
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        try {
            // This pause blocks the calling thread for 200 ms, which is the main thread when
            // reached from the close click. The transaction starts only after it. An interrupt
            // just ends the pause early.
            Thread.sleep(200);
        } catch (InterruptedException e) {
        }
    }
}

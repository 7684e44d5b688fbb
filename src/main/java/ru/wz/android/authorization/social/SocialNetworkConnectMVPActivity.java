/*
 * Base activity for screens that log in and out of social networks through one
 * SocialNetworkFragment, kept in the fragment manager under its class name. onCreate creates or
 * recovers that fragment and registers the Google+ and Facebook networks on it. Every other method
 * forwards to the fragment, and does nothing or returns false while the field is null. The
 * activity receives the fragment's callbacks: subclasses must implement login success, while error
 * and cancellation have empty defaults. Activity results go to the fragment first.
 */
package ru.wz.android.authorization.social;

import android.content.Intent;
import android.os.Bundle;

import ru.wz.android.authorization.social.utils.AbstractSocialNetwork;
import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.authorization.social.utils.SocialNetworkActionsListener;
import ru.wz.android.authorization.social.utils.SocialNetworkFragment;
import ru.wz.android.mvp.BaseMVPActivity;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;

/**
 * Активити Готовый для логина/разлогина к соц сетям.
 */
@Deprecated
public abstract class SocialNetworkConnectMVPActivity<T extends IPresenter, V extends INavigator>
        extends BaseMVPActivity<T, V>
        implements AbstractSocialNetwork.SocialNetworkErrorListener,
        AbstractSocialNetwork.SocialNetworkLoginListener,
        SocialNetworkActionsListener {

    private SocialNetworkFragment socialNetworkFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a first start, so a new fragment is added. After recreation the same
        // fragment is found by its tag and is handed this new activity instance and the networks
        // again, so callbacks reach the live activity.
        if (savedInstanceState == null) {
            socialNetworkFragment = new SocialNetworkFragment();
            socialNetworkFragment.setSocialNetworks(this,
                    this,
                    "Google+",
                    "Facebook");

            getSupportFragmentManager().beginTransaction()
                    .add(socialNetworkFragment, SocialNetworkFragment.class.getName())
                    .commit();
        } else {
            socialNetworkFragment = (SocialNetworkFragment) getSupportFragmentManager().findFragmentByTag(SocialNetworkFragment.class.getName());
            socialNetworkFragment.setSocialNetworks(this,
                    this,
                    "Google+",
                    "Facebook");
        }
    }

    protected void onLogin(String networkId) {
        if (socialNetworkFragment != null) {
            socialNetworkFragment.login(networkId);
        }
    }

    @Override
    public void onSocialNetworkSelected(String networkId, boolean connected) {
        if (socialNetworkFragment != null) {
            if (connected) {
                socialNetworkFragment.logout(networkId);
            } else {
                socialNetworkFragment.login(networkId);
            }
        }
    }

    @Override
    public boolean isSocialNetworkConnected(String networkId) {
        if (socialNetworkFragment != null) {
            return socialNetworkFragment.isSocialNetworkConnected(networkId);
        }

        return false;
    }

    @Override
    public abstract void onSocialNetworkLoginSuccess(String networkId, AccessToken token);

    @Override
    public void onSocialNetworkError(String errorState) {
    }

    @Override
    public void onSocialNetworkCancelled(String networkId) {
    }

    protected void clearSession() {
        if (socialNetworkFragment != null) {
            socialNetworkFragment.logoutAll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment sees the result first; only results it reports as unhandled reach the base
        // class.
        boolean socialNetworkActivityResult = false;
        if (socialNetworkFragment != null) {
            socialNetworkActivityResult = socialNetworkFragment.handleActivityResult(requestCode, resultCode, data);
        }

        if (!socialNetworkActivityResult) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

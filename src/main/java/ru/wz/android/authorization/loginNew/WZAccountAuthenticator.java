/*
 * Connects the app to Android's AccountManager. addAccount answers with an intent for the welcome
 * screen that carries the caller's response object. The other requests get a fixed answer: an
 * exception, null, an error bundle or false.
 */
package ru.wz.android.authorization.loginNew;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;

/**
 * Account authenticator for the system account settings. Adding an account opens the welcome
 * screen, where the user signs in; the app keeps its tokens itself, so nothing else is served.
 */
public class WZAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept only to build the welcome screen intent in addAccount.
     */
    private final Context context;

    public WZAccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        Intent intent = WelcomeActivity.Companion.startIntent(context);
        // The response travels with the intent so the screen it opens can report the outcome of
        // the add-account request back to AccountManager.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle result = new Bundle();
        // Returning KEY_INTENT instead of account data tells AccountManager to launch this screen
        // rather than treat the account as added.
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Editing properties from account settings is not supported; callers get the exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options) {
        Bundle result = new Bundle();
        // No token is ever returned here: callers receive ERROR_CODE_UNSUPPORTED_OPERATION and
        // this message.
        result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, "Tokens are kept by the app");
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Reports false for any feature list, empty ones included.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}

/*
 * Bound service that hands the system an account authenticator. Each bind builds a new
 * WZAccountAuthenticator on the application context and returns its binder.
 */
package ru.wz.android.authorization.loginNew;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.wz.android.app.WZApplication;

public class WZAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        WZAccountAuthenticator authenticator =
                new WZAccountAuthenticator(WZApplication.getAppContext());
        return authenticator.getIBinder();
    }
}

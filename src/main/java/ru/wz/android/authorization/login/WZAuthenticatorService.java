/*
 * Bound service that builds a new WZAccountAuthenticator from the application context on each bind
 * and returns that authenticator's binder to the caller.
 */
package ru.wz.android.authorization.login;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.loginNew.WZAccountAuthenticator;

public class WZAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        WZAccountAuthenticator authenticator = new WZAccountAuthenticator(WZApplication.getAppContext());
        return authenticator.getIBinder();
    }

}

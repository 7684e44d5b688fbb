/*
 * On start, compares the current app and OS versions with the last ones the server confirmed. It
 * sends device information when either version differs or more than three minutes have passed
 * since the last send. The send time is written before the request goes out. Repeated starts
 * within the timeout therefore send nothing unless a version changed.
 */
package ru.wz.android.shared;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.wz.NumericHelper;

/**
 * Сервис, запускаемый при старте приложения (то есть открытии любой активити), который
 * отправляет информацию об устройстве на сервер
 */
@Interactor(DeviceInfoInteractor.class)
@Navigator(LogoutNavigator.class)
public class DeviceInfoPresenter extends BasePresenter<ILogoutNavigator, IDeviceInteractor, IView> {

    /**
     * Таймаут исполнения АПИ запроса при котором его можно исполнить ещё раз
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(3);

    public DeviceInfoPresenter(INavigator navigator, Context appContext) {
        // No view is passed; this presenter only talks to its interactor.
        super(null, navigator, appContext);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkForChanges();
    }

    public void checkForChanges() {
        Log.v("DeviceInfoPresenter", "CheckForChanges");

        String sentAppVersion = interactor.getSentAppVersion();
        String currentAppVersion = interactor.getAppVersion();
        // Turns the helper's result into a String. It can then be compared with the stored sent
        // version, and it is also the value that gets sent.
        currentAppVersion = "" + NumericHelper.stripVersionCodes(currentAppVersion);
        String sentOsVersion = interactor.getSentOsVersion();
        String currentOsVersion = interactor.getOsVersion();
        long lastSendTime = interactor.getLastSentTime();
        long now = System.currentTimeMillis();
        long elapsed = now - lastSendTime;
        // Example: never sent, so lastSendTime is 0 and elapsed equals now, far above 180000 ms,
        // and a send occurs. Sent 60000 ms ago with both versions matching, nothing is sent. A
        // null stored version makes equals return false, which forces a send.
        if (elapsed > TIMEOUT || !currentAppVersion.equals(sentAppVersion) || !currentOsVersion.equals(sentOsVersion)) {
            // Recorded whether or not the request later succeeds, so a failed send still blocks
            // time-based resends for three minutes.
            interactor.setLastSentTime(now);
            interactor.sendDeviceInformation(currentOsVersion, currentAppVersion);
        }
    }
}

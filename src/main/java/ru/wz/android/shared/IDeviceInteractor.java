/*
 * Contract the presenter uses to compare current and last-confirmed device versions, track send
 * time and trigger a device report.
 */
package ru.wz.android.shared;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IDeviceInteractor extends Interactor {
    long getLastSentTime();

    void setLastSentTime(long timestamp);

    String getSentAppVersion();

    String getAppVersion();

    String getSentOsVersion();

    String getOsVersion();

    void sendDeviceInformation(String osVersion, String appVersion);
}

/*
 * Reports this device's id, OS version, app version and model to the server, and keeps the
 * bookkeeping the presenter uses to decide when to report again. The constructor takes all three
 * collaborators from the singleton component through the entry point at the bottom. The send time
 * is stored when the caller writes it. The "sent" versions are stored only when an
 * AgentSaveResponse with result 0 arrives on the EventBus. Until then, the sent getters return the
 * previous confirmed values.
 */
package ru.wz.android.shared;

import android.content.Context;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.mvp.BaseInteractor;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.shared.network.AgentSaveRequest;
import ru.wz.android.shared.network.AgentSaveResponse;

/**
 * Interactor для отправки информации об устройстве на сервер
 */
public class DeviceInfoInteractor extends BaseInteractor implements IDeviceInteractor {
    /**
     * Shared-preferences key for the timestamp passed to setLastSentTime. The presenter passes
     * System.currentTimeMillis() values.
     */
    public static final String PREFERENCE_LAST_SENT_TIME = "PREFERENCE_LAST_SENT_TIME";

    // -----------------------------------------------------------------------------------------
    // Внутренние поля
    // -----------------------------------------------------------------------------------------
    PreferencesProvider preferencesProvider;
    DeviceInfoProvider deviceInfoProvider;
    NetworkProvider networkProvider;

    public DeviceInfoInteractor(Context appContext) {
        // The constructor is the only place these fields are assigned. They come from the
        // singleton component through the entry point below, not from field injection.
        DeviceInfoInteractorInterface entryPoint = EntryPoints.get(appContext, DeviceInfoInteractorInterface.class);

        this.preferencesProvider = entryPoint.preferencesProvider();
        this.deviceInfoProvider = entryPoint.deviceInfoProvider();
        this.networkProvider = entryPoint.networkProvider();
    }

    @Override
    public long getLastSentTime() {
        // The default of 0 covers the first run. The presenter then computes elapsed as the full
        // current time, which exceeds its timeout and triggers a send.
        return preferencesProvider.getSharedPreferences().getLong(PREFERENCE_LAST_SENT_TIME, 0);
    }

    @Override
    public void setLastSentTime(long timestamp) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the next getLastSentTime already sees the new value.
        preferencesProvider.getSharedPreferences().edit().putLong(PREFERENCE_LAST_SENT_TIME, timestamp).apply();
    }

    @Override
    public String getSentAppVersion() {
        // This is the version last confirmed by the server in onAgentSaveResponse, not the
        // installed one.
        return preferencesProvider.getAppVersion();
    }

    @Override
    public String getAppVersion() {
        return deviceInfoProvider.getAppVersion();
    }

    @Override
    public String getSentOsVersion() {
        return preferencesProvider.getOsVersion();
    }

    @Override
    public String getOsVersion() {
        return deviceInfoProvider.getOsVersion();
    }

    @Override
    public void sendDeviceInformation(String osVersion, String appVersion) {
        // Device id and model are read here. Both versions come from the caller, so the app
        // version sent is the stripped form the presenter compares with.
        networkProvider.sendIfNotExecuted(new AgentSaveRequest(deviceInfoProvider.getDeviceId(),
                osVersion, appVersion, deviceInfoProvider.getDeviceModel()));
    }

    // -----------------------------------------------------------------------------------------
    // Подписка на EventBus
    // -----------------------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAgentSaveResponse(AgentSaveResponse response) {
        // Only result 0 records the versions. Any other result leaves the old values, so the next
        // check still sees a mismatch and sends again. This handler runs on a background thread.
        if (response.getResult() == 0) {
            preferencesProvider.saveAppVersion(response.getAppVersion());
            preferencesProvider.saveOsVersion(response.getOsVersion());
        }
    }

    /**
     * Hilt entry point that exposes the three singleton dependencies to this class, which is built
     * with a plain constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface DeviceInfoInteractorInterface {
        PreferencesProvider preferencesProvider();

        DeviceInfoProvider deviceInfoProvider();

        NetworkProvider networkProvider();
    }
}

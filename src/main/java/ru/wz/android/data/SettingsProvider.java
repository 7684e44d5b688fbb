/*
 * Keeps the list of monitored push types cached in preferences and refreshes it from the server
 * when stale. getMonitoredPushTypes reads the list and its save time and sends a
 * MonitoredPushesGetRequest if the list is missing or older than three hours, still returning
 * whatever was stored. saveMonitoredPushTypes writes the list together with the current time.
 */
package ru.wz.android.data;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.observation.MonitoredPushesGetRequest;
import ru.wz.android.utils.CollectionsUtil;

public class SettingsProvider {

	private  static final String TAG =  SettingsProvider.class.getSimpleName();
	private PreferencesProvider preferencesProvider;
	private NetworkProvider networkProvider;
	private List<Integer> monitoredPushTypes;

	private static final String PREFERENCE_MONITORED_PUSHES = "preference_monitored_pushes";
	private static final String PREFERENCE_MONITORED_PUSHES_UPDATE_TIME = "preference_monitored_pushes_update_time";
	/**
	 * Three hours in milliseconds: 10,800,000.
	 */
	private static final long MONITORED_PUSH_TYPES_TIMEOUT = TimeUnit.HOURS.toMillis(3);

	private long monitoredPushTypesUpdateTime;

	public SettingsProvider(PreferencesProvider preferences_provider, NetworkProvider networks_provider) {
		preferencesProvider = preferences_provider;
		networkProvider = networks_provider;
	}

	public List<Integer> getMonitoredPushTypes() {
		monitoredPushTypesUpdateTime = preferencesProvider.getSharedPreferences().getLong(PREFERENCE_MONITORED_PUSHES_UPDATE_TIME, 0L);
		String json = preferencesProvider.getSharedPreferences().getString(PREFERENCE_MONITORED_PUSHES, null);
		monitoredPushTypes = new Gson().fromJson(json, new TypeToken<List<Integer>>(){}.getType());
		if(monitoredPushTypes !=  null) Log.v(TAG, "Monitored push types: " + CollectionsUtil.logCollection(monitoredPushTypes));
		// Stale check: for a list saved at time t, a call at t + 3 h + 1 ms sends the request,
		// while a call at exactly t + 3 h does not. A missing time reads as 0, which counts as
		// stale.
		if(monitoredPushTypes == null || (monitoredPushTypesUpdateTime + MONITORED_PUSH_TYPES_TIMEOUT) < System.currentTimeMillis()) {
			networkProvider.sendIfNotExecuted(new MonitoredPushesGetRequest());
		}

		// May be null before anything was saved. The request above is sent, but this call does not
		// wait for it.
		return monitoredPushTypes;
	}

	public void saveMonitoredPushTypes(List<Integer> monitoredPushTypes) {
		Log.v(TAG, "Save monitored push types: " + CollectionsUtil.logCollection(monitoredPushTypes));

		this.monitoredPushTypesUpdateTime = System.currentTimeMillis();
		this.monitoredPushTypes = monitoredPushTypes;
		// Time and list go through one editor, so they are stored together and the freshness check
		// never pairs a new list with an old time.
		preferencesProvider.getSharedPreferences().edit()
				.putLong(PREFERENCE_MONITORED_PUSHES_UPDATE_TIME, monitoredPushTypesUpdateTime)
				.putString(PREFERENCE_MONITORED_PUSHES, new Gson().toJson(monitoredPushTypes))
				.apply();
	}

	public boolean areNotificationsEnabled(@NonNull Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}
}

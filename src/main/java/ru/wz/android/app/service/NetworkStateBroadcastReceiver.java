/*
 * Watches connectivity broadcasts and posts a NetworkStateChangedDataEvent on the event bus only
 * when the connected flag differs from the last one seen. start registers the object on the
 * application context and stop unregisters it, so the two calls must be paired.
 */
package ru.wz.android.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import ru.wz.android.app.WZApplication;
import ru.wz.android.events.NetworkStateChangedDataEvent;
import ru.wz.android.network.NetworkUtils;
import ru.wz.android.utils.EBusUtil;

/**
 * Отслеживает изменения сетевого состояния устройства и при смене состояния
 * публикует событие NetworkStateChangedDataEvent.
 */
public class NetworkStateBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = NetworkStateBroadcastReceiver.class.getSimpleName();

    private static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Starts false, so the first broadcast while online posts an event with true, while a first
     * broadcast while offline posts nothing.
     */
    private boolean wasConnected;

    public void start() {
        Log.v(TAG, "Starting…");
        enableConnectivityChangeReceiver();
    }

    public void stop() {
        Log.v(TAG, "Stopping…");
        disableConnectivityChangeReceiver();
    }


    /**
     * Connectivity receiver
     */


    private void enableConnectivityChangeReceiver() {
        IntentFilter filter = new IntentFilter(CONNECTIVITY_CHANGE_ACTION);
        WZApplication.getAppContext().registerReceiver(this, filter);
    }

    private void disableConnectivityChangeReceiver() {
        // Android throws IllegalArgumentException if this receiver is not currently registered, so
        // stop must follow a successful start.
        WZApplication.getAppContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = NetworkUtils.isConnected();
        Log.v(TAG, "Network connection state: " + isConnected);

        if (wasConnected != isConnected) {
            wasConnected = isConnected;
            EBusUtil.post(new NetworkStateChangedDataEvent(isConnected));
        }

    }

}

/*
 * Listens for the user-present broadcast, sent when the device is unlocked, and posts a
 * PhoneWakedUpEvent on the event bus each time it arrives.
 */
package ru.wz.android.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import ru.wz.android.app.WZApplication;
import ru.wz.android.events.PhoneWakedUpEvent;
import ru.wz.android.utils.EBusUtil;

public class UserPresentBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = UserPresentBroadcastReceiver.class.getSimpleName();

    private static final String USER_PRESENT_ACTION = "android.intent.action.USER_PRESENT";

    public void start() {
        Log.v(TAG, "Starting…");

        IntentFilter filter = new IntentFilter(USER_PRESENT_ACTION);
        WZApplication.getAppContext().registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The action is checked again here, so a call with any other intent does nothing.
        if (USER_PRESENT_ACTION.equals(intent.getAction())) {
            Log.v(TAG, "User present");
            EBusUtil.post(new PhoneWakedUpEvent());
        }
    }

}

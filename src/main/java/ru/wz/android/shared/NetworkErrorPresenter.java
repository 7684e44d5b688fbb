/*
 * Turns network events into connection-state calls on a single view fixed at construction. It
 * counts consecutive events that carry errors and resets the count on a clean event. Events arrive
 * on the main thread only between onStart, which registers with the bus, and onStop, which
 * unregisters. The remaining lifecycle and setter methods do nothing.
 */
package ru.wz.android.shared;

import android.os.Bundle;
import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;
import ru.wz.android.network.spitter.NetworkExceptionError;
import ru.wz.android.utils.EBusUtil;

public class NetworkErrorPresenter implements IPresenter {
    IView view;
    /**
     * Number of consecutive events with errors; a clean event sets it back to 0.
     */
    int count;

    public NetworkErrorPresenter(IView view) {
        this.view = view;
        Log.i(this.getClass().getSimpleName(), "network attempt 1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        if (networkEvent.hasErrors())
            count++;
        else
            count = 0;

        // True for every error event, since count was just raised to at least 1.
        boolean threshold = count >= 1;

        if (networkEvent.hasErrors()) {
            for (NetworkBaseError error : networkEvent.getErrors()) {
                switch (error.getCode()) {
                    // A cancelled error ends handling of the whole event and leaves the view
                    // unchanged. This holds even if an exception error comes later in the same
                    // list.
                    case NetworkCancelledError.CODE:
                        return;
                    case NetworkExceptionError.CODE:
                        // Every exception error in the list calls onErrorConnection, so one event
                        // can trigger several calls. Error codes other than these two are ignored.
                        if (threshold)
                            view.onErrorConnection();
                        break;
                }
            }
        } else {
            if (threshold) {
                view.onErrorConnection();
                return;
            }
            // A clean event always lets the view leave its error state.
            view.onNoError();
        }
    }

    @Override
    public void onStart() {
        // The bus only delivers events after this registration.
        EBusUtil.register(this);
    }

    @Override
    public void onStop() {
        EBusUtil.unregister(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setView(IView view) {

    }

    public IView getView() {
        return this.view;
    }

    @Override
    public void setNavigator(INavigator navigator) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}

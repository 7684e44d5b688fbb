/*
 * Bridges event-bus events to a fixed view: unsupported-feature errors in a network event are
 * passed to the view, and connectivity changes become error or no-error calls. The object receives
 * events only between onStart, which registers it, and onStop, which unregisters it, and both
 * handlers run on the main thread. The view comes from the constructor; setView, setNavigator and
 * the other lifecycle hooks do nothing.
 */
package ru.wz.android.shared;

import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.events.NetworkStateChangedDataEvent;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.spitter.MobileResponseErrorCode;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.utils.EBusUtil;

public class UnsupportedFeaturePresenter implements IPresenter {

    IView view;

    public UnsupportedFeaturePresenter(IView view) {
        this.view = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setNavigator(INavigator navigator) {
        
    }

    @Override
    public void setView(IView view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        // The hasError check skips the loop for events without this code; inside it, every error
        // with a matching code triggers its own showUnsupportedFeature call, so two matching
        // errors show two messages.
        if (networkEvent.hasError(MobileResponseErrorCode.UnsupportedFeature)) {
            for (NetworkBaseError error : networkEvent.getErrors()) {
                if (error.getCode() == MobileResponseErrorCode.UnsupportedFeature.getCode()) {
                    view.showUnsupportedFeature(error.getMessage());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void networkStateChanged(NetworkStateChangedDataEvent networkStateChanged) {
        // Both branches call the view, so each connectivity change either clears or shows the
        // connection error.
        if (networkStateChanged.isConnected()) {
            view.onNoError();
        } else {
            view.onErrorConnection();
        }
    }

    @Override
    public void onStart() {
        // Without this registration neither @Subscribe method fires; it must be paired with the
        // unregister in onStop.
        EBusUtil.register(this);
    }

    @Override
    public void onStop() {
        EBusUtil.unregister(this);
    }

    public IView getView() {
        return view;
    }
}

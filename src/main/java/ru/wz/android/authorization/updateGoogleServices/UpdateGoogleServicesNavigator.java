/*
 * Handles navigation for the update screen for Google Play services. It finishes the hosting
 * activity or opens the services' store listing, and falls back to the web listing when no app
 * handles the market link.
 */
package ru.wz.android.authorization.updateGoogleServices;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ru.wz.android.authorization.updateGoogleServices.interfaces.IUpdateGoogleServicesNavigator;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class UpdateGoogleServicesNavigator extends BaseNavigator implements IUpdateGoogleServicesNavigator {

    /**
     * Package id used in both store links.
     */
    private static final String GOOGLE_SERVICES_PACKAGE = "com.google.android.gms";

    public UpdateGoogleServicesNavigator(IView view) {
        super(view);
    }

    @Override
    public void finish() {
        ((Activity) getContext()).finish();
    }

    /**
     * Opens the store page of Google Play services; without a store app, the web page.
     */
    @Override
    public void gotoInstall() {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + GOOGLE_SERVICES_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            // The fallback is not guarded: if nothing opens the web link either,
            // ActivityNotFoundException reaches the caller.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + GOOGLE_SERVICES_PACKAGE)));
        }
    }
}

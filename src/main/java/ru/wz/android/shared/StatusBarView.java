/*
 * Shows a connection error by recoloring the window's status bar, and restores it on recovery.
 * onErrorConnection records whether the bar was translucent and what color it had. onNoError uses
 * those saved values to undo both changes. The keyboard and loading callbacks do nothing.
 */
package ru.wz.android.shared;

import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mvp.interfaces.IView;

public class StatusBarView implements IView {
    private boolean isTranslucent;
    boolean setAlready;
    private int statusBarColor;

    Window window;

    public StatusBarView(Window statusBar) {
        this.window = statusBar;
    }

    @Override
    public void onErrorConnection() {
        // The system ignores the status bar color while FLAG_TRANSLUCENT_STATUS is set. The flag
        // is swapped for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so the error color can show.
        isTranslucent = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        if (isTranslucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Saved right before the error color replaces it, so onNoError can put it back.
        statusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(ContextCompat.getColor(WZApplication.getAppContext(), R.color.status_bar_error));
    }

    @Override
    public void hideVirtualKeyboard() {
    }

    @Override
    public void onNoError() {
        // Uses the translucency recorded by the last onErrorConnection to restore the original
        // flags.
        if (isTranslucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        window.setStatusBarColor(statusBarColor);
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingStop() {

    }
}

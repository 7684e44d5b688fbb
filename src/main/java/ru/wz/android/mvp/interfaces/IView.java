/*
 * View callbacks for loading start and stop, the error-free state and connection errors.
 */
package ru.wz.android.mvp.interfaces;

public interface IView {

    void onLoadingStart();

    void onLoadingStop();

    void onNoError();

    void onErrorConnection();

    @Deprecated
    void hideVirtualKeyboard();
}

/*
 * Presenter contract: takes a view and a navigator, receives lifecycle callbacks, and saves and
 * restores state through a Bundle.
 */
package ru.wz.android.mvp.interfaces;

import android.os.Bundle;

public interface IPresenter {

    void setView(IView view);

    void setNavigator(INavigator navigator);

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

}

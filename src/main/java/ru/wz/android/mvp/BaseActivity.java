/*
 * Base activity that wires an MVP navigator and a list of secondary presenters into the Android
 * lifecycle. onCreate builds the navigator first, from the class's @Navigator annotation or else a
 * BaseRequestControlNavigator, because the device-info and request-control presenters are
 * constructed with it. Each secondary presenter then restores state and receives every later
 * start, resume, pause, stop and save call. Setting a content view when a toolbar exists adds a
 * network-error presenter driving the toolbar and status bar, and a shared NetworkErrorViewModel
 * emits string resource ids that are shown as long snackbars.
 */
package ru.wz.android.mvp;

import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.notification.NotificationDismissBroadcastReceiver;
import ru.wz.android.shared.DeviceInfoPresenter;
import ru.wz.android.shared.NetworkErrorPresenter;
import ru.wz.android.shared.StatusBarView;
import ru.wz.android.shared.ToolbarNetworkView;
import ru.wz.android.shared.requestcontrol.RequestControlPresenter;
import ru.wz.android.shared.requestcontrol.RequestControlView;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.extensions.byFunction.HideKeyboardKt;

public abstract class BaseActivity<N extends INavigator> extends AppCompatActivity implements IView {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Built once in onCreate; it is null if both the reflective construction and the fallback
     * fail.
     */
    protected N navigator;
    protected List<IPresenter> secondaryPresenters = new ArrayList<>();

    /**
     * Tracks the last connection report: set by onErrorConnection, cleared by onNoError.
     */
    protected boolean hasNetworkError = false;
    /**
     * True from onSaveInstanceState until the next onStart or onResume, so subclasses can tell
     * whether state has already been saved.
     */
    protected boolean saveInstanceStateDone = false;

    /**
     * When set, onStart and onStop leave the volume-key stream untouched.
     */
    public boolean disableAudio = false;

    private NetworkErrorViewModel networkErrorViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must exist before createSecondaryPresenters, which passes it to the
        // presenters it builds.
        navigator = createNavigator();
        createSecondaryPresenters();
        // Restore receives the raw savedInstanceState, which is null on a fresh start, so each
        // presenter must accept null.
        for (IPresenter secondaryPresenter : secondaryPresenters) {
            secondaryPresenter.onRestoreInstanceState(savedInstanceState);
        }

        networkErrorViewModel = new ViewModelProvider(this).get(NetworkErrorViewModel.class);
        // Each emitted value is a string resource id; it is resolved and shown as a long snackbar
        // on the window's content root.
        networkErrorViewModel.getSnackBarState().observe(this, integer -> {
            final String string = getString(integer);
            Log.e(TAG, "Show network error: " + string);
            Snackbar.make(findViewById(android.R.id.content), string, Snackbar.LENGTH_LONG).show();
        });
        checkIntentForNotification();
    }

    public abstract Toolbar getBindingToolbar();

    /**
     * Only the View overload is intercepted. When the subclass supplies a toolbar, the toolbar
     * network view gets this activity and a status-bar view as dependents.
     */
    public void setContentView(View view) {
        super.setContentView(view);
        if (getBindingToolbar() != null) {
            ToolbarNetworkView toolbarNetworkView = new ToolbarNetworkView(getBindingToolbar());
            toolbarNetworkView.addDependentViews(this);
            toolbarNetworkView.addDependentViews(new StatusBarView(getWindow()));
            // Added after onCreate's restore loop, so this presenter gets no
            // onRestoreInstanceState call but does receive the later lifecycle calls.
            secondaryPresenters.add(new NetworkErrorPresenter(toolbarNetworkView));
            initToolbar();
        }
    }


    protected void checkIntentForNotification() {
        // An order id extra marks a launch from a notification, and the broadcast asks for that
        // order's notification to be removed. An extra that is present but not an int yields order
        // id 0.
        if (getIntent().hasExtra("ru.wz.android.orderId")) {
            int orderId = getIntent().getIntExtra("ru.wz.android.orderId", 0);
            //если с пуша
            sendBroadcast(NotificationDismissBroadcastReceiver.Companion.createDeleteNotificationIntent(orderId));
        }
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingStop() {

    }

    @Override
    public void onErrorConnection() {
        hasNetworkError = true;
    }

    @Override
    public void onNoError() {
        hasNetworkError = false;
    }

    protected void createSecondaryPresenters() {
        secondaryPresenters.add(new DeviceInfoPresenter(navigator, getApplicationContext()));

        RequestControlView requestControlView = new RequestControlView();
        RequestControlPresenter requestControlPresenter = new RequestControlPresenter(
                requestControlView,
                navigator,
                getApplicationContext()
        );
        requestControlView.setPresenter(requestControlPresenter);
        // The request-control view attaches to the window's content root, so it does not depend on
        // the subclass layout.
        requestControlView.setView(findViewById(android.R.id.content));
        secondaryPresenters.add(requestControlPresenter);

    }

    private N createNavigator() {
        if (getClass().isAnnotationPresent(Navigator.class)) {
            Class navigatorClass = getClass().getAnnotation(Navigator.class).value();

            try {
                return (N) navigatorClass.getDeclaredConstructor(IView.class).newInstance(this);
            } catch (ClassCastException ex) {
                throw new AssertionError(navigatorClass.getSimpleName() + " must be inherited from BaseNavigator");
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
        try {
            return (N) new BaseRequestControlNavigator(this);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPause() {
        // Presenters pause before the framework call here, while onResume and onStart notify them
        // after it, so presenters see a mirrored order.
        for (IPresenter secondaryPresenter : secondaryPresenters) {
            secondaryPresenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveInstanceStateDone = false;
        for (IPresenter secondaryPresenter : secondaryPresenters) {
            secondaryPresenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        for (IPresenter secondaryPresenter : secondaryPresenters) {
            secondaryPresenter.onStop();
        }
        super.onStop();
        // Restores the default volume-key behaviour that onStart replaced with the notification
        // stream.
        if (!disableAudio) {
            setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        saveInstanceStateDone = false;
        for (IPresenter secondaryPresenter : secondaryPresenters) {
            secondaryPresenter.onStart();
        }
        if (!disableAudio) {
            // While started, hardware volume keys adjust the notification stream.
            setVolumeControlStream(AudioManager.STREAM_NOTIFICATION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Presenters write into outState before the framework saves, and the flag is set only
        // after both finish.
        for (IPresenter secondaryPresenter : secondaryPresenters) {
            secondaryPresenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
        saveInstanceStateDone = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as Back; the item still goes on to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Deprecated
    public void hideVirtualKeyboard() {
        HideKeyboardKt.hideKeyboard(this);
    }

    protected void initToolbar() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_default));
        setSupportActionBar(getBindingToolbar());
    }

    /**
     * Returns 0 unless the window is translucent and the platform dimension is found;
     * getIdentifier yields 0 for a missing resource, which the check excludes.
     */
    protected int getStatusBarHeight() {
        int result = 0;
        if (isTranslucentStatusBar()) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    protected boolean isTranslucentStatusBar() {
        // Bit test that is true only when FLAG_TRANSLUCENT_STATUS is set in the window's layout
        // flags.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    public N getNavigator() {
        return navigator;
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // The E key is consumed to show EBusUtil statistics; every other key goes to the default
        // handling.
        switch (keycode) {
            case KeyEvent.KEYCODE_E:
                EBusUtil.showStat();
                return true;
        }

        return super.onKeyDown(keycode, e);
    }
}

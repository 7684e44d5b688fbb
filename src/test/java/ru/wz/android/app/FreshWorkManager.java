package ru.wz.android.app;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new application for every test in one process; WZApplication.onCreate
 * initializes WorkManager, which throws once a previous test's application did. Before each
 * application is made, the WorkManager it would find is dropped.
 */
public class FreshWorkManager implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null);
    }
}

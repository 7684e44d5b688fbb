package ru.wz.android.app;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import ru.wz.android.dagger.FreshInjector;

/**
 * Robolectric keeps one EventBus for all the tests in one process, and clears the main looper
 * after each test. An event that a test's end left in the looper keeps the bus's main-thread
 * poster marked busy, so no later test got a main-thread event (the create-order refusal never
 * showed). Before each application is made, the bus is dropped, and the application registers on
 * a fresh one, as in a new process.
 */
public class FreshEventBus implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        FreshInjector.drop(EventBus.class, "defaultInstance");
    }
}

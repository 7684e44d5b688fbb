package ru.wz.android.dagger;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new application for every test in one process; Injector builds the older
 * component only once, so a later application would get one holding an earlier application's
 * instances. Before each application is made, the component it would find is dropped.
 */
public class FreshInjector implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field component = Injector.class.getDeclaredField("_mainComponent");
            component.setAccessible(true);
            component.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

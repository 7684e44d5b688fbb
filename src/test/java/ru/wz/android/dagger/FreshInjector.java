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
        drop(Injector.class, "_mainComponent");
    }

    /** Sets the static field of this name to null, so that the next use builds it anew. */
    public static void drop(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

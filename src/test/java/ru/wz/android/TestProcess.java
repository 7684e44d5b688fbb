package ru.wz.android;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import ru.wz.android.dagger.Injector;

/**
 * What ends with the app's process on a device but stays in the test JVM between Robolectric
 * applications: WorkManager's instance and the older Dagger component (Injector builds it once).
 * Tests call end() after each test and before their first one, so each application starts anew.
 */
public final class TestProcess {

  private TestProcess() {
  }

  public static void end() throws ReflectiveOperationException {
    WorkManagerImpl.setDelegate(null);
    Field component = Injector.class.getDeclaredField("_mainComponent");
    component.setAccessible(true);
    component.set(null, null);
  }
}

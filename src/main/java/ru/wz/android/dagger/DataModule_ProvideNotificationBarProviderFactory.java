/*
 * Turns DataModule.provideNotificationBarProvider, which has no parameters, into a Factory whose
 * get() calls the module each time.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.notification.NotificationBarProvider;

public final class DataModule_ProvideNotificationBarProviderFactory
    implements Factory<NotificationBarProvider> {
  private final DataModule module;

  public DataModule_ProvideNotificationBarProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NotificationBarProvider get() {
    // A null from the module is not passed on; it throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationBarProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationBarProvider> create(DataModule module) {
    return new DataModule_ProvideNotificationBarProviderFactory(module);
  }

  /**
   * No null check is made on this path.
   */
  public static NotificationBarProvider proxyProvideNotificationBarProvider(DataModule module) {
    return module.provideNotificationBarProvider();
  }
}

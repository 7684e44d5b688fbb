/*
 * Supplies LivingServiceStarter objects by calling provideLivingServiceStarter on the
 * ApplicationModule held in its one field. The get() path wraps that call in a null check, while
 * the static proxy calls the module directly and returns its result unchecked.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.shared.starters.LivingServiceStarter;

public final class ApplicationModule_ProvideLivingServiceStarterFactory implements Factory<LivingServiceStarter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLivingServiceStarterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LivingServiceStarter get() {
    // Nothing is cached here, so each get() reaches the module again; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLivingServiceStarter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivingServiceStarter> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLivingServiceStarterFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideLivingServiceStarter()}. */
  public static LivingServiceStarter proxyProvideLivingServiceStarter(ApplicationModule instance) {
    return instance.provideLivingServiceStarter();
  }
}

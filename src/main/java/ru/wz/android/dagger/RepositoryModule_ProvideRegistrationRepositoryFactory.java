/*
 * Makes RegistrationRepository available for injection by delegating to RepositoryModule. The
 * stored module is asked for a value on each get() call.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.registration.RegistrationRepository;

public final class RepositoryModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRegistrationRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RegistrationRepository get() {
    // Every call invokes the module again. A null return is rejected with a NullPointerException
    // carrying this text.
    return Preconditions.checkNotNull(module.provideRegistrationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideRegistrationRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideRegistrationRepository()}. */
  public static RegistrationRepository proxyProvideRegistrationRepository(RepositoryModule instance) {
    // Passes the module's result through with no null check.
    return instance.provideRegistrationRepository();
  }
}

/*
 * Provides PreferencesRepository by forwarding to RepositoryModule. The factory keeps only the
 * module and asks it for a value each time one is requested.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.repositories.PreferencesRepository;

public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PreferencesRepository get() {
    // Nothing is cached, so every call runs the module method. Null is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#providePreferencesRepository()}. */
  public static PreferencesRepository proxyProvidePreferencesRepository(RepositoryModule instance) {
    // Skips the null check that get() applies.
    return instance.providePreferencesRepository();
  }
}

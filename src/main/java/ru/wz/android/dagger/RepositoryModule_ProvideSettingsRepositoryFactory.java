/*
 * Supplies SettingsRepository by delegating to RepositoryModule. The FinancesRepository factory
 * here takes this type as an input.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.settings.SettingsRepository;

public final class RepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSettingsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SettingsRepository get() {
    // Each call runs the module method afresh. A null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideSettingsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideSettingsRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideSettingsRepository()}. */
  public static SettingsRepository proxyProvideSettingsRepository(RepositoryModule instance) {
    // Returns the module's value without the null check.
    return instance.provideSettingsRepository();
  }
}

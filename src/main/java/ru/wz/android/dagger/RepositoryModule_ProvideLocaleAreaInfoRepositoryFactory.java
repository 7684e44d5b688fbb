/*
 * Hands LocaleAreaInfoRepository to the graph by delegating to RepositoryModule. The factory holds
 * the module and asks it for a value on each get().
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;

public final class RepositoryModule_ProvideLocaleAreaInfoRepositoryFactory implements Factory<LocaleAreaInfoRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideLocaleAreaInfoRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocaleAreaInfoRepository get() {
    // No value is stored, so each call invokes the module anew. Null is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocaleAreaInfoRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocaleAreaInfoRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideLocaleAreaInfoRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideLocaleAreaInfoRepository()}. */
  public static LocaleAreaInfoRepository proxyProvideLocaleAreaInfoRepository(RepositoryModule instance) {
    // Skips the null check that get() performs.
    return instance.provideLocaleAreaInfoRepository();
  }
}

/*
 * Dagger factory that yields CreateVacancyRepository by calling provideCreateVacancyRepository on
 * its stored RepositoryModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.vacancies.CreateVacancyRepository;

public final class RepositoryModule_ProvideCreateVacancyRepositoryFactory implements Factory<CreateVacancyRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCreateVacancyRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CreateVacancyRepository get() {
    // The factory keeps no instance, so every get() calls the provider again; a null result throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCreateVacancyRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateVacancyRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideCreateVacancyRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideCreateVacancyRepository()}. */
  public static CreateVacancyRepository proxyProvideCreateVacancyRepository(RepositoryModule instance) {
    // Returns the provider's result directly, without the null check in get().
    return instance.provideCreateVacancyRepository();
  }
}

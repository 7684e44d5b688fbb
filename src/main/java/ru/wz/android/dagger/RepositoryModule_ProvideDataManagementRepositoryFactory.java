/*
 * Supplies DataManagementRepository to the Dagger graph by delegating to RepositoryModule. The
 * factory keeps only the module and asks it for a value on every get() call.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.repositories.DataManagementRepository;

public final class RepositoryModule_ProvideDataManagementRepositoryFactory implements Factory<DataManagementRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDataManagementRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DataManagementRepository get() {
    // The module method runs afresh on each call, with no caching here. A null result throws
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideDataManagementRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManagementRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideDataManagementRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideDataManagementRepository()}. */
  public static DataManagementRepository proxyProvideDataManagementRepository(RepositoryModule instance) {
    // Unlike get(), this hands back the module's value without the null check.
    return instance.provideDataManagementRepository();
  }
}

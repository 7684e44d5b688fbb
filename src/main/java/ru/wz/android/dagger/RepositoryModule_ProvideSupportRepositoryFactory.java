/*
 * Adapts RepositoryModule.provideSupportRepository to Dagger's Factory interface. Every get call
 * asks the module again, with no caching here, and rejects a null result. create wraps a module in
 * a new factory, and the static proxy calls the module directly without the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.support.SupportRepository;

public final class RepositoryModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSupportRepositoryFactory(RepositoryModule module) {    
    this.module = module;
  }

  @Override
  public SupportRepository get() {    
    return Preconditions.checkNotNull(
            module.provideSupportRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportRepository> create(RepositoryModule module) {    
    return new RepositoryModule_ProvideSupportRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideSupportRepository()}. */
  public static SupportRepository proxyProvideSupportRepository(RepositoryModule instance) {
    return instance.provideSupportRepository();
  }
}

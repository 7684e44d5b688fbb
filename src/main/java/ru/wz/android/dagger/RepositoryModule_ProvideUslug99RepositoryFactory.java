/*
 * Adapts RepositoryModule.provideUslug99Repository to Dagger's Factory interface. get asks the
 * module on every call, with no caching here, and rejects a null result. create wraps a module in
 * a new factory, and the static proxy calls the module directly without the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.uslug99.Uslug99Repository;

public final class RepositoryModule_ProvideUslug99RepositoryFactory implements Factory<Uslug99Repository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUslug99RepositoryFactory(RepositoryModule module) {    
    this.module = module;
  }

  @Override
  public Uslug99Repository get() {    
    return Preconditions.checkNotNull(
            module.provideUslug99Repository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Uslug99Repository> create(RepositoryModule module) {    
    return new RepositoryModule_ProvideUslug99RepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideUslug99Repository()}. */
  public static Uslug99Repository proxyProvideUslug99Repository(RepositoryModule instance) {
    return instance.provideUslug99Repository();
  }
}

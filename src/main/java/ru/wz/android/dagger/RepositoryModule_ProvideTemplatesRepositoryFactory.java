/*
 * Adapts RepositoryModule.provideTemplatesRepository to Dagger's Factory interface. get calls the
 * module on every request, with no caching here, and turns a null result into an exception. create
 * builds the factory from a module, and the static proxy reaches the module method directly
 * without that null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.templates.TemplatesRepository;

public final class RepositoryModule_ProvideTemplatesRepositoryFactory implements Factory<TemplatesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTemplatesRepositoryFactory(RepositoryModule module) {    
    this.module = module;
  }

  @Override
  public TemplatesRepository get() {    
    return Preconditions.checkNotNull(
            module.provideTemplatesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatesRepository> create(RepositoryModule module) {    
    return new RepositoryModule_ProvideTemplatesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideTemplatesRepository()}. */
  public static TemplatesRepository proxyProvideTemplatesRepository(RepositoryModule instance) {
    return instance.provideTemplatesRepository();
  }
}

/*
 * Adapts RepositoryModule.provideTestsRepository to Dagger's Factory interface. Each get call asks
 * the module again, with no caching here, and refuses a null result. create wraps a module in a
 * new factory, while the static proxy calls the module directly and skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.tests.TestsRepository;

public final class RepositoryModule_ProvideTestsRepositoryFactory implements Factory<TestsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTestsRepositoryFactory(RepositoryModule module) {    
    this.module = module;
  }

  @Override
  public TestsRepository get() {    
    return Preconditions.checkNotNull(
            module.provideTestsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestsRepository> create(RepositoryModule module) {    
    return new RepositoryModule_ProvideTestsRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideTestsRepository()}. */
  public static TestsRepository proxyProvideTestsRepository(RepositoryModule instance) {
    return instance.provideTestsRepository();
  }
}

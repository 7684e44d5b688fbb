/*
 * Exposes EnglishTasksRepository to injection by wrapping RepositoryModule. The stored module is
 * asked for a value each time get() runs.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.englishTasks.EnglishTasksRepository;

public final class RepositoryModule_ProvideEnglishTasksRepositoryFactory implements Factory<EnglishTasksRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideEnglishTasksRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public EnglishTasksRepository get() {
    // The module is consulted on every call. A null return fails fast here as a
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNull(module.provideEnglishTasksRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnglishTasksRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideEnglishTasksRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideEnglishTasksRepository()}. */
  public static EnglishTasksRepository proxyProvideEnglishTasksRepository(RepositoryModule instance) {
    // This path leaves out the null check that get() performs.
    return instance.provideEnglishTasksRepository();
  }
}

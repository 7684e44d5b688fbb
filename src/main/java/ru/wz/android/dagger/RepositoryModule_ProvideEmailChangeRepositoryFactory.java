/*
 * Provides EmailChangeRepository by forwarding to RepositoryModule. Construction only stores the
 * module, and every value comes from it when get() is called.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.authorization.EmailChangeRepository;

public final class RepositoryModule_ProvideEmailChangeRepositoryFactory implements Factory<EmailChangeRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideEmailChangeRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public EmailChangeRepository get() {
    // Nothing is cached, so each get() repeats the module call. Null is rejected with a
    // NullPointerException that carries this text.
    return Preconditions.checkNotNull(module.provideEmailChangeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailChangeRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideEmailChangeRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideEmailChangeRepository()}. */
  public static EmailChangeRepository proxyProvideEmailChangeRepository(RepositoryModule instance) {
    // Returns the module result as is, with no null check.
    return instance.provideEmailChangeRepository();
  }
}

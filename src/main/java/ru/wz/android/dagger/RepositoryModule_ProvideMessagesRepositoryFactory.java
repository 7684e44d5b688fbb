/*
 * Supplies MessagesRepository from RepositoryModule. The module is the only field and is consulted
 * on every request. SocketRepository's factory here also takes this type as a dependency.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.messages.MessagesRepository;

public final class RepositoryModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideMessagesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MessagesRepository get() {
    // Each call reaches the module again. A null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMessagesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideMessagesRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideMessagesRepository()}. */
  public static MessagesRepository proxyProvideMessagesRepository(RepositoryModule instance) {
    // Passes the module's value through with no null check.
    return instance.provideMessagesRepository();
  }
}

/*
 * Gives an existing SocketStateViewModel its SocketRepository: injectMembers reads the stored
 * Provider and assigns the result to the socketRepository field.
 */
package ru.wz.android.shared.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.socket.SocketRepository;

public final class SocketStateViewModel_MembersInjector implements MembersInjector<SocketStateViewModel> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  public SocketStateViewModel_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  public static MembersInjector<SocketStateViewModel> create(
      Provider<SocketRepository> socketRepositoryProvider) {
    return new SocketStateViewModel_MembersInjector(socketRepositoryProvider);
  }

  @Override
  public void injectMembers(final SocketStateViewModel instance) {
    // get() is called once per injection, so the repository's lifetime and sharing follow the
    // provider, not this class.
    injectSocketRepository(instance, socketRepositoryProvider.get());
  }

  /**
   * A static setter for callers that already hold a SocketRepository and need no provider.
   */
  public static void injectSocketRepository(SocketStateViewModel instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }
}

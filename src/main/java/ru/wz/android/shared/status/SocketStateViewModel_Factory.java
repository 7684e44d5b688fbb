/*
 * Supplies SocketStateViewModel instances, taking a SocketRepository from the held provider on
 * each get and passing it to the constructor.
 */
package ru.wz.android.shared.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.socket.SocketRepository;

public final class SocketStateViewModel_Factory implements Factory<SocketStateViewModel> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  public SocketStateViewModel_Factory(Provider<SocketRepository> socketRepositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public SocketStateViewModel get() {
    return newInstance(socketRepositoryProvider.get());
  }

  public static SocketStateViewModel_Factory create(
      Provider<SocketRepository> socketRepositoryProvider) {
    return new SocketStateViewModel_Factory(socketRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static SocketStateViewModel newInstance(SocketRepository socketRepository) {
    return new SocketStateViewModel(socketRepository);
  }
}

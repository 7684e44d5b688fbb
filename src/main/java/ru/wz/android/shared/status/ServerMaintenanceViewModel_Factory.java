/*
 * Supplies ServerMaintenanceViewModel instances, taking a StatusRepository from the held provider
 * on each get and passing it to the constructor.
 */
package ru.wz.android.shared.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.status.StatusRepository;

public final class ServerMaintenanceViewModel_Factory implements Factory<ServerMaintenanceViewModel> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  public ServerMaintenanceViewModel_Factory(Provider<StatusRepository> statusRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public ServerMaintenanceViewModel get() {
    return newInstance(statusRepositoryProvider.get());
  }

  public static ServerMaintenanceViewModel_Factory create(
      Provider<StatusRepository> statusRepositoryProvider) {
    return new ServerMaintenanceViewModel_Factory(statusRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ServerMaintenanceViewModel newInstance(StatusRepository statusRepository) {
    return new ServerMaintenanceViewModel(statusRepository);
  }
}

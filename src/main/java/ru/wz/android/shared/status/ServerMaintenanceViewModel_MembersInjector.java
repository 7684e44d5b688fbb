/*
 * Injects a StatusRepository into an existing ServerMaintenanceViewModel: injectMembers fetches
 * one from the stored Provider and passes it to the static setter, which writes the
 * statusRepository field.
 */
package ru.wz.android.shared.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.status.StatusRepository;

public final class ServerMaintenanceViewModel_MembersInjector implements MembersInjector<ServerMaintenanceViewModel> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  public ServerMaintenanceViewModel_MembersInjector(
      Provider<StatusRepository> statusRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  public static MembersInjector<ServerMaintenanceViewModel> create(
      Provider<StatusRepository> statusRepositoryProvider) {
    return new ServerMaintenanceViewModel_MembersInjector(statusRepositoryProvider);
  }

  @Override
  public void injectMembers(final ServerMaintenanceViewModel instance) {
    injectStatusRepository(instance, statusRepositoryProvider.get());
  }

  /**
   * It only assigns the field, so a second call replaces the earlier repository and a null
   * argument is stored as is.
   */
  public static void injectStatusRepository(ServerMaintenanceViewModel instance,
      StatusRepository statusRepository) {
    instance.statusRepository = statusRepository;
  }
}

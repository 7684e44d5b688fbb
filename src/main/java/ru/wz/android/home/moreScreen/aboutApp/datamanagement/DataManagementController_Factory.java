/*
 * Builds DataManagementController instances for Dagger. get() constructs a new controller and then
 * sets its three fields from the providers through the members injector's static setters. The
 * controller's constructor may already inject itself from the main component, so the values from
 * these providers are written last and replace those.
 */
package ru.wz.android.home.moreScreen.aboutApp.datamanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataManagementController_Factory implements Factory<DataManagementController> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<ITaskPool> taskPoolProvider;

  private final Provider<RealmProvider> realmProvider;

  public DataManagementController_Factory(Provider<FilesProvider> filesProvider,
      Provider<ITaskPool> taskPoolProvider, Provider<RealmProvider> realmProvider) {
    this.filesProvider = filesProvider;
    this.taskPoolProvider = taskPoolProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Returns a new controller on every call; whether callers share one is decided by the
   * component's scoping, not here.
   */
  @Override
  public DataManagementController get() {
    DataManagementController instance = newDataManagementController();
    DataManagementController_MembersInjector.injectFilesProvider(instance, filesProvider.get());
    DataManagementController_MembersInjector.injectTaskPool(instance, taskPoolProvider.get());
    DataManagementController_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    return instance;
  }

  public static Factory<DataManagementController> create(Provider<FilesProvider> filesProvider,
      Provider<ITaskPool> taskPoolProvider, Provider<RealmProvider> realmProvider) {
    return new DataManagementController_Factory(filesProvider, taskPoolProvider, realmProvider);
  }

  public static DataManagementController newDataManagementController() {
    return new DataManagementController();
  }
}

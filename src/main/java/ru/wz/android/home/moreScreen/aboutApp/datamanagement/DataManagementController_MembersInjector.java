/*
 * Injects the file provider, task pool and realm provider into an existing
 * DataManagementController. injectMembers pulls one instance from each provider in that order and
 * passes it to a static setter that assigns the package-visible field. The factory reuses these
 * setters directly after building a controller instead of creating an injector.
 */
package ru.wz.android.home.moreScreen.aboutApp.datamanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataManagementController_MembersInjector implements MembersInjector<DataManagementController> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<ITaskPool> taskPoolProvider;

  private final Provider<RealmProvider> realmProvider;

  public DataManagementController_MembersInjector(Provider<FilesProvider> filesProvider,
      Provider<ITaskPool> taskPoolProvider, Provider<RealmProvider> realmProvider) {
    this.filesProvider = filesProvider;
    this.taskPoolProvider = taskPoolProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<DataManagementController> create(
      Provider<FilesProvider> filesProvider, Provider<ITaskPool> taskPoolProvider,
      Provider<RealmProvider> realmProvider) {
    return new DataManagementController_MembersInjector(filesProvider, taskPoolProvider, realmProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites the fields, so calling it
   * again replaces whatever the constructor or factory set before.
   */
  @Override
  public void injectMembers(DataManagementController instance) {
    injectFilesProvider(instance, filesProvider.get());
    injectTaskPool(instance, taskPoolProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  public static void injectFilesProvider(DataManagementController instance,
      FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectTaskPool(DataManagementController instance, ITaskPool taskPool) {
    instance.taskPool = taskPool;
  }

  public static void injectRealmProvider(DataManagementController instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}

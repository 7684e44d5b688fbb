/*
 * Supplies a DataManagementRepository with a FilesProvider and a RealmProvider after it has been
 * constructed. Both Providers are kept when the injector is made. injectMembers reads them in a
 * fixed order, files first, and writes each result into the matching field through a static
 * setter.
 */
package ru.wz.android.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.RealmProvider;

public final class DataManagementRepository_MembersInjector implements MembersInjector<DataManagementRepository> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<RealmProvider> realmProvider;

  public DataManagementRepository_MembersInjector(Provider<FilesProvider> filesProvider,
      Provider<RealmProvider> realmProvider) {
    this.filesProvider = filesProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<DataManagementRepository> create(
      Provider<FilesProvider> filesProvider, Provider<RealmProvider> realmProvider) {
    return new DataManagementRepository_MembersInjector(filesProvider, realmProvider);
  }

  /**
   * If the realm Provider throws, filesProvider has already been set on the instance and stays
   * set.
   */
  @Override
  public void injectMembers(DataManagementRepository instance) {
    injectFilesProvider(instance, filesProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  public static void injectFilesProvider(DataManagementRepository instance,
      FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectRealmProvider(DataManagementRepository instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}

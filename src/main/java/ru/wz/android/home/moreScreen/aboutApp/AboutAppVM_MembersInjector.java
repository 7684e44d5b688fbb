/*
 * Fills the three repository fields of an AboutAppVM from the providers held here. A caller builds
 * one injector with create or the constructor, then calls injectMembers on each view model. The
 * static inject methods can also set a single field directly without going through the providers.
 */
package ru.wz.android.home.moreScreen.aboutApp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class AboutAppVM_MembersInjector implements MembersInjector<AboutAppVM> {
  private final Provider<DataManagementRepository> dataManagementRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AboutAppVM_MembersInjector(
      Provider<DataManagementRepository> dataManagementRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.dataManagementRepositoryProvider = dataManagementRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<AboutAppVM> create(
      Provider<DataManagementRepository> dataManagementRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AboutAppVM_MembersInjector(dataManagementRepositoryProvider, sessionRepositoryProvider,
        preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutAppVM instance) {
    // Asks each provider for a value in turn and assigns it. If one get() throws, the fields after
    // it keep their previous values, so a view model can end up partly filled.
    injectDataManagementRepository(instance, dataManagementRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectDataManagementRepository(AboutAppVM instance,
      DataManagementRepository dataManagementRepository) {
    // Writes straight into the field, so AboutAppVM must keep dataManagementRepository
    // non-private, non-final and in this package. No null check is made.
    instance.dataManagementRepository = dataManagementRepository;
  }

  public static void injectSessionRepository(AboutAppVM instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesRepository(AboutAppVM instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}

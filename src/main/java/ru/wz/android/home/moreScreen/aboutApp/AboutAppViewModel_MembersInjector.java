/*
 * Sets the three dependency fields of an existing AboutAppViewModel from Dagger providers.
 * injectMembers fetches a data-management repository, a session repository and a preferences
 * repository, in that order. It passes each one to its static setter, which assigns the field on
 * the instance. create only wraps the constructor, and the public static setters let other code
 * set a single field without the whole injector.
 */
package ru.wz.android.home.moreScreen.aboutApp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.DataManagementRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class AboutAppViewModel_MembersInjector implements MembersInjector<AboutAppViewModel> {
  /**
   * Provider fields are final and set once in the constructor; the instances they yield are
   * fetched lazily at injection time.
   */
  private final Provider<DataManagementRepository> dataManagementRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AboutAppViewModel_MembersInjector(
      Provider<DataManagementRepository> dataManagementRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.dataManagementRepositoryProvider = dataManagementRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<AboutAppViewModel> create(
      Provider<DataManagementRepository> dataManagementRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AboutAppViewModel_MembersInjector(dataManagementRepositoryProvider,
        sessionRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Three provider calls per injection; if one get() throws, the fields set before it keep their
   * new values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AboutAppViewModel instance) {
    injectDataManagementRepository(instance, dataManagementRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectDataManagementRepository(AboutAppViewModel instance,
      DataManagementRepository dataManagementRepository) {
    instance.dataManagementRepository = dataManagementRepository;
  }

  public static void injectSessionRepository(AboutAppViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesRepository(AboutAppViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}

/*
 * Fills the session, cities and finances repository fields of a ProfileViewModel through Dagger's
 * MembersInjector contract. The three providers are kept in final fields and reused for every
 * injection; create builds the same object. injectMembers asks each provider for one value and
 * passes it to the matching static setter, which writes the field directly.
 */
package ru.wz.android.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public ProfileViewModel_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(sessionRepositoryProvider, citiesRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * Fields are set one at a time in session, cities, finances order; if a later provider throws,
   * the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Each static setter stores its value as given, null included, and can be used without an
   * injector.
   */
  public static void injectSessionRepository(ProfileViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCitiesRepository(ProfileViewModel instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }

  public static void injectFinancesRepository(ProfileViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}

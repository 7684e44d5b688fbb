/*
 * Dagger factory for PersonalDataViewModel, fed by providers for a PersonalDataUseCase, a
 * SessionRepository and a CitiesRepository. create() only stores the three providers. get()
 * resolves all three and passes them to newInstance(), which calls the constructor.
 */
package ru.wz.android.profile.personalData;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.session.PersonalDataUseCase;
import ru.wz.android.data.session.SessionRepository;

public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  /**
   * The three providers stay unresolved until get() reads them.
   */
  private final Provider<PersonalDataUseCase> useCaseProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public PersonalDataViewModel_Factory(Provider<PersonalDataUseCase> useCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // Arguments are evaluated left to right: the use case, then the session repository, then the
    // cities repository. This matches the constructor's parameter order.
    return newInstance(useCaseProvider.get(), sessionRepositoryProvider.get(), citiesRepositoryProvider.get());
  }

  public static PersonalDataViewModel_Factory create(
      Provider<PersonalDataUseCase> useCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new PersonalDataViewModel_Factory(useCaseProvider, sessionRepositoryProvider, citiesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static PersonalDataViewModel newInstance(PersonalDataUseCase useCase,
      SessionRepository sessionRepository, CitiesRepository citiesRepository) {
    return new PersonalDataViewModel(useCase, sessionRepository, citiesRepository);
  }
}

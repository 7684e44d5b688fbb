/*
 * Dagger factory for FillHintsViewModel, which needs a PersonalDataUseCase and a CitiesRepository.
 * create() stores the two providers. get() resolves both and hands them to newInstance(), which
 * runs the constructor.
 */
package ru.wz.android.profile.personalData.fillHints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.session.PersonalDataUseCase;

public final class FillHintsViewModel_Factory implements Factory<FillHintsViewModel> {
  /**
   * These are Providers rather than instances, so neither dependency is obtained before get() is
   * called.
   */
  private final Provider<PersonalDataUseCase> personalDataUseCaseProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public FillHintsViewModel_Factory(Provider<PersonalDataUseCase> personalDataUseCaseProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public FillHintsViewModel get() {
    // The use case is resolved before the cities repository, matching the constructor's parameter
    // order.
    return newInstance(personalDataUseCaseProvider.get(), citiesRepositoryProvider.get());
  }

  public static FillHintsViewModel_Factory create(
      Provider<PersonalDataUseCase> personalDataUseCaseProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new FillHintsViewModel_Factory(personalDataUseCaseProvider, citiesRepositoryProvider);
  }

  /**
   * Static, so a caller holding both dependencies can build the view model without a factory.
   */
  public static FillHintsViewModel newInstance(PersonalDataUseCase personalDataUseCase,
      CitiesRepository citiesRepository) {
    return new FillHintsViewModel(personalDataUseCase, citiesRepository);
  }
}

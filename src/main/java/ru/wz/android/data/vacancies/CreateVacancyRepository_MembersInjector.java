/*
 * Fills three fields of an existing CreateVacancyRepository: networkProvider, filesProvider and
 * vacanciesRepository. injectMembers asks each stored Provider for one value per call, in that
 * order, and hands each to its own static setter, which writes the field directly. One dependency
 * is itself a VacanciesRepository, so resolving this injector also resolves whatever that
 * repository needs. The static setters can each be used alone to set one field.
 */
package ru.wz.android.data.vacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.network.NetworkProvider;

public final class CreateVacancyRepository_MembersInjector implements MembersInjector<CreateVacancyRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public CreateVacancyRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<FilesProvider> filesProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.filesProvider = filesProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<CreateVacancyRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<FilesProvider> filesProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new CreateVacancyRepository_MembersInjector(networkProvider, filesProvider, vacanciesRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateVacancyRepository instance) {
    // If any get() throws, the fields before it are already replaced and the rest keep their old
    // values; for example a failure in filesProvider.get() leaves only networkProvider updated.
    injectNetworkProvider(instance, networkProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  public static void injectNetworkProvider(CreateVacancyRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectFilesProvider(CreateVacancyRepository instance,
      FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  /**
   * Takes the resolved VacanciesRepository, not its Provider, and stores it as-is.
   */
  public static void injectVacanciesRepository(CreateVacancyRepository instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}

/*
 * Builds CreateVacancyRepository objects for the Dagger graph from four providers: network access,
 * a files provider, a files repository and a VacanciesRepository. get() reads all four on each
 * call, in the order the constructor expects, and passes them to newInstance. Each call therefore
 * yields a new repository whose dependencies are whatever the providers return at that moment.
 */
package ru.wz.android.data.vacancies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesProvider;
import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.network.NetworkProvider;

public final class CreateVacancyRepository_Factory implements Factory<CreateVacancyRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  /**
   * If this provider is backed by VacanciesRepository_Factory, each get() here also builds a new
   * VacanciesRepository, with its own session, preferences and network lookups.
   */
  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public CreateVacancyRepository_Factory(Provider<NetworkProvider> networkProvider,
      Provider<FilesProvider> filesProvider, Provider<FilesRepository> filesRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.filesProvider = filesProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  @Override
  public CreateVacancyRepository get() {
    // Providers are read left to right; an exception from one stops the later lookups and no
    // repository is built.
    return newInstance(networkProvider.get(), filesProvider.get(), filesRepositoryProvider.get(), vacanciesRepositoryProvider.get());
  }

  /**
   * Only stores the four providers; none is resolved until get() is called.
   */
  public static CreateVacancyRepository_Factory create(
      Provider<NetworkProvider> networkProvider, Provider<FilesProvider> filesProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new CreateVacancyRepository_Factory(networkProvider, filesProvider, filesRepositoryProvider, vacanciesRepositoryProvider);
  }

  public static CreateVacancyRepository newInstance(NetworkProvider networkProvider,
      FilesProvider filesProvider, FilesRepository filesRepository,
      VacanciesRepository vacanciesRepository) {
    return new CreateVacancyRepository(networkProvider, filesProvider, filesRepository, vacanciesRepository);
  }
}

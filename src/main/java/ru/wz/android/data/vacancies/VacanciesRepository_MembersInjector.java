/*
 * Completes an existing VacanciesRepository by setting networkProvider and vacanciesProviderNew.
 * injectMembers calls get() once on each stored Provider per call and passes each result to a
 * static setter that assigns the field directly, so the fields must be reachable within this
 * package. create returns the same injector the constructor would build.
 */
package ru.wz.android.data.vacancies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class VacanciesRepository_MembersInjector implements MembersInjector<VacanciesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<VacanciesProviderNew> vacanciesProviderNewProvider;

  public VacanciesRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<VacanciesProviderNew> vacanciesProviderNewProvider) {
    this.networkProvider = networkProvider;
    this.vacanciesProviderNewProvider = vacanciesProviderNewProvider;
  }

  public static MembersInjector<VacanciesRepository> create(
      Provider<NetworkProvider> networkProvider,
      Provider<VacanciesProviderNew> vacanciesProviderNewProvider) {
    return new VacanciesRepository_MembersInjector(networkProvider, vacanciesProviderNewProvider);
  }

  @Override
  public void injectMembers(VacanciesRepository instance) {
    // Set in this order: if vacanciesProviderNewProvider.get() throws, networkProvider is already
    // replaced and vacanciesProviderNew is unchanged.
    injectNetworkProvider(instance, networkProvider.get());
    injectVacanciesProviderNew(instance, vacanciesProviderNewProvider.get());
  }

  public static void injectNetworkProvider(VacanciesRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  /**
   * The injector holds a Provider of VacanciesProviderNew, named vacanciesProviderNewProvider;
   * this setter receives the object that Provider returned.
   */
  public static void injectVacanciesProviderNew(VacanciesRepository instance,
      VacanciesProviderNew vacanciesProviderNew) {
    instance.vacanciesProviderNew = vacanciesProviderNew;
  }
}

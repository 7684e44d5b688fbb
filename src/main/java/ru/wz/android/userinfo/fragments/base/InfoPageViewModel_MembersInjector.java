/*
 * Sets three repositories on an existing InfoPageViewModel: user info, cities and communication
 * rate. Each has its own Provider, kept by the constructor or create(). injectMembers reads the
 * providers in that order and passes each value to a static setter that writes the matching field.
 * The setters are independent, so any one of them can set or replace a single field alone.
 */
package ru.wz.android.userinfo.fragments.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class InfoPageViewModel_MembersInjector implements MembersInjector<InfoPageViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<CommunicationRateRepository> communicationRateRepositoryProvider;

  public InfoPageViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.communicationRateRepositoryProvider = communicationRateRepositoryProvider;
  }

  /**
   * A static factory that takes the same three providers in the same order as the constructor;
   * each parameter has a distinct type, so arguments cannot be swapped unnoticed.
   */
  public static MembersInjector<InfoPageViewModel> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    return new InfoPageViewModel_MembersInjector(userInfoRepositoryProvider, citiesRepositoryProvider, communicationRateRepositoryProvider);
  }

  @Override
  public void injectMembers(final InfoPageViewModel instance) {
    // Order matters only on failure: if a provider's get() throws, the fields after it stay unset
    // while the earlier ones are already written.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectCommunicationRateRepository(instance, communicationRateRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(InfoPageViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectCitiesRepository(InfoPageViewModel instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }

  public static void injectCommunicationRateRepository(InfoPageViewModel instance,
      CommunicationRateRepository communicationRateRepository) {
    instance.communicationRateRepository = communicationRateRepository;
  }
}

/*
 * Fills the three repository fields of an InfoPageViewModel from Dagger providers. The constructor
 * or create stores one provider per dependency. injectMembers then asks each provider for an
 * instance and hands it to the matching static inject method, which writes the field directly. The
 * static methods can also be called on their own with an instance already at hand. Because they
 * assign fields by name, those fields must stay visible to this package.
 */
package ru.wz.android.userinfo.pages.info;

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

  public static MembersInjector<InfoPageViewModel> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    return new InfoPageViewModel_MembersInjector(
        userInfoRepositoryProvider, citiesRepositoryProvider, communicationRateRepositoryProvider);
  }

  /**
   * Each provider is queried on every call, so every injection gets whatever its provider returns
   * at that moment. Fields are set in this order: user info, cities, communication rate.
   */
  @Override
  public void injectMembers(InfoPageViewModel instance) {
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectCommunicationRateRepository(instance, communicationRateRepositoryProvider.get());
  }

  /**
   * Overwrites any previous value without checks, and a null argument leaves the field null.
   */
  public static void injectUserInfoRepository(
      InfoPageViewModel instance, UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectCitiesRepository(
      InfoPageViewModel instance, CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }

  public static void injectCommunicationRateRepository(
      InfoPageViewModel instance,
      CommunicationRateRepository communicationRateRepository) {
    instance.communicationRateRepository = communicationRateRepository;
  }
}

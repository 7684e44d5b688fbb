/*
 * Fills the user info, cities and communication rate repository fields of an InfoPageVM. One
 * provider is held per field, and injectMembers asks each for a value and assigns them in that
 * order. Each public static setter assigns one field directly, so a caller can also set a single
 * repository without the providers. Nothing is cached, so every injectMembers call can hand out
 * new instances if the providers do.
 */
package ru.wz.android.userinfo.pages.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class InfoPageVM_MembersInjector implements MembersInjector<InfoPageVM> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<CommunicationRateRepository> communicationRateRepositoryProvider;

  /**
   * Only stores the three providers; none is called here, so constructing the injector does not
   * create any repository.
   */
  public InfoPageVM_MembersInjector(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.communicationRateRepositoryProvider = communicationRateRepositoryProvider;
  }

  public static MembersInjector<InfoPageVM> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    return new InfoPageVM_MembersInjector(userInfoRepositoryProvider, citiesRepositoryProvider, communicationRateRepositoryProvider);
  }

  /**
   * Assignment order is fixed: user info first, then cities, then communication rate. If a
   * provider throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(InfoPageVM instance) {
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
    injectCommunicationRateRepository(instance, communicationRateRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(InfoPageVM instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectCitiesRepository(InfoPageVM instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }

  /**
   * A direct field write with no checks, so passing null leaves the view model without this
   * repository.
   */
  public static void injectCommunicationRateRepository(InfoPageVM instance,
      CommunicationRateRepository communicationRateRepository) {
    instance.communicationRateRepository = communicationRateRepository;
  }
}

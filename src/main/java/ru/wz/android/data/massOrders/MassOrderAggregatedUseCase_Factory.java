/*
 * Builds MassOrderAggregatedUseCase objects from three repository providers: mass orders, user
 * info and cities. create() stores the providers without resolving them. Each get() asks all three
 * for a value and hands them to newInstance, which calls the constructor directly. The factory
 * keeps no instance, so any sharing of the use case or its repositories depends on what those
 * providers return.
 */
package ru.wz.android.data.massOrders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class MassOrderAggregatedUseCase_Factory implements Factory<MassOrderAggregatedUseCase> {
  private final Provider<MassOrdersRepository> massOrdersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public MassOrderAggregatedUseCase_Factory(
      Provider<MassOrdersRepository> massOrdersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.massOrdersRepositoryProvider = massOrdersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public MassOrderAggregatedUseCase get() {
    // Providers are resolved left to right in constructor-parameter order, so swapping two
    // arguments of the same kind here would silently wire the wrong repository.
    return newInstance(massOrdersRepositoryProvider.get(), userInfoRepositoryProvider.get(), citiesRepositoryProvider.get());
  }

  public static MassOrderAggregatedUseCase_Factory create(
      Provider<MassOrdersRepository> massOrdersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new MassOrderAggregatedUseCase_Factory(massOrdersRepositoryProvider, userInfoRepositoryProvider, citiesRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers entirely, so callers that already hold the three
   * repositories can build the use case directly.
   */
  public static MassOrderAggregatedUseCase newInstance(MassOrdersRepository massOrdersRepository,
      UserInfoRepository userInfoRepository, CitiesRepository citiesRepository) {
    return new MassOrderAggregatedUseCase(massOrdersRepository, userInfoRepository, citiesRepository);
  }
}

/*
 * Builds SummaryViewModel objects from four providers: the Application plus the order-creation,
 * user-info and cities repositories. Dagger gets this factory via create, and each get resolves
 * every provider and passes the values to newInstance, which calls the constructor.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  /**
   * The providers are kept unresolved until get runs, so building the factory does not create any
   * repository.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public SummaryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    // The arguments follow the constructor order of application, order-creation, user-info and
    // cities; each call creates a new SummaryViewModel, while repository sharing depends on how
    // each provider is bound.
    return newInstance(applicationProvider.get(), createOrderRepositoryProvider.get(), userInfoRepositoryProvider.get(), citiesRepositoryProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new SummaryViewModel_Factory(applicationProvider, createOrderRepositoryProvider, userInfoRepositoryProvider, citiesRepositoryProvider);
  }

  /**
   * This is the only construction point, so a change to SummaryViewModel's constructor must be
   * mirrored here, in get, in create and in the fields.
   */
  public static SummaryViewModel newInstance(Application application,
      CreateOrderRepository createOrderRepository, UserInfoRepository userInfoRepository,
      CitiesRepository citiesRepository) {
    return new SummaryViewModel(application, createOrderRepository, userInfoRepository, citiesRepository);
  }
}

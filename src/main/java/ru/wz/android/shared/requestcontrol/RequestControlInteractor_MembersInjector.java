/*
 * Sets three dependencies on an existing RequestControlInteractor: a NetworkProvider, a
 * CreateOrderRepository and a CreateVacancyRepository. The constructor or create() stores one
 * Provider for each dependency. injectMembers then takes one value from each provider and hands it
 * to the matching static setter, which writes the instance field directly. Any setter can also be
 * called alone to set a single field.
 */
package ru.wz.android.shared.requestcontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.network.NetworkProvider;

public final class RequestControlInteractor_MembersInjector implements MembersInjector<RequestControlInteractor> {
  /**
   * Despite its name, this field holds a Provider of NetworkProvider, and calling get() on it
   * yields the NetworkProvider itself.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<CreateVacancyRepository> createVacancyRepositoryProvider;

  public RequestControlInteractor_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.createVacancyRepositoryProvider = createVacancyRepositoryProvider;
  }

  public static MembersInjector<RequestControlInteractor> create(
      Provider<NetworkProvider> networkProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<CreateVacancyRepository> createVacancyRepositoryProvider) {
    return new RequestControlInteractor_MembersInjector(networkProvider, createOrderRepositoryProvider, createVacancyRepositoryProvider);
  }

  @Override
  public void injectMembers(final RequestControlInteractor instance) {
    // Fields are set in declaration order, and each get() runs here; if one provider throws, the
    // fields after it stay unset while earlier ones are already written.
    injectNetworkProvider(instance, networkProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectCreateVacancyRepository(instance, createVacancyRepositoryProvider.get());
  }

  public static void injectNetworkProvider(RequestControlInteractor instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectCreateOrderRepository(RequestControlInteractor instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectCreateVacancyRepository(RequestControlInteractor instance,
      CreateVacancyRepository createVacancyRepository) {
    instance.createVacancyRepository = createVacancyRepository;
  }
}

/*
 * Builds CandidatesListViewModel instances from one caller-supplied order ID and three
 * dependencies drawn from injected providers. The constructor only stores the providers.
 * get(orderId) pulls a value from each provider at call time and passes everything to newInstance,
 * which calls the view model constructor. The arguments must follow the constructor's parameter
 * order: order ID, orders repository, operatives repository, then the candidates use case.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;

public final class CandidatesListViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider;

  public CandidatesListViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.candidatesForListUseCaseProvider = candidatesForListUseCaseProvider;
  }

  /**
   * Providers are read on every call, so whether two view models share a repository depends on how
   * each provider is bound.
   */
  public CandidatesListViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), candidatesForListUseCaseProvider.get());
  }

  public static CandidatesListViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider) {
    return new CandidatesListViewModel_Factory(ordersRepositoryProvider, orderOperativesRepositoryProvider, candidatesForListUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and do not go through the
   * providers.
   */
  public static CandidatesListViewModel newInstance(int orderId,
      OrdersRepository ordersRepository, OrderOperativesRepository orderOperativesRepository,
      CandidatesForListUseCase candidatesForListUseCase) {
    return new CandidatesListViewModel(orderId, ordersRepository, orderOperativesRepository, candidatesForListUseCase);
  }
}

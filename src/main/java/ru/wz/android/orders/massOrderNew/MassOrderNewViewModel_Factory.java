/*
 * Builds a MassOrderNewViewModel from an order id supplied at runtime plus five injected
 * dependencies. Unlike the other view-model factories, it has no argument-free get, because the id
 * is only known when the view model is requested. MassOrderNewViewModel_Factory_Impl wraps it to
 * expose the view model's own Factory interface, and every create(orderId) on that wrapper lands
 * in get here.
 */
package ru.wz.android.orders.massOrderNew;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.massOrders.MassOrderAggregatedUseCase;
import ru.wz.android.data.massOrders.MassOrdersRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;

public final class MassOrderNewViewModel_Factory {
  /**
   * Each provider field holds a source for one dependency, and none of them is resolved until get
   * runs.
   */
  private final Provider<MassOrdersRepository> massOrdersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<MassOrderAggregatedUseCase> massOrderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public MassOrderNewViewModel_Factory(Provider<MassOrdersRepository> massOrdersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<MassOrderAggregatedUseCase> massOrderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.massOrdersRepositoryProvider = massOrdersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.massOrderAggregatedUseCaseProvider = massOrderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * The order id is passed through unchanged and is never validated, so zero or negative values
   * reach the constructor too; for example, get(42) yields new MassOrderNewViewModel(42, ...) with
   * freshly resolved providers.
   */
  public MassOrderNewViewModel get(int orderId) {
    return newInstance(orderId, massOrdersRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), massOrderAggregatedUseCaseProvider.get(), orderControlRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  /**
   * Used once when the graph is built; the resulting factory is then shared by every view model
   * the wrapper creates.
   */
  public static MassOrderNewViewModel_Factory create(
      Provider<MassOrdersRepository> massOrdersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<MassOrderAggregatedUseCase> massOrderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new MassOrderNewViewModel_Factory(massOrdersRepositoryProvider, orderOperativesRepositoryProvider, massOrderAggregatedUseCaseProvider, orderControlRepositoryProvider, filesRepositoryProvider);
  }

  /**
   * The order id comes first, ahead of the injected repositories, to match the constructor's
   * parameter order.
   */
  public static MassOrderNewViewModel newInstance(int orderId,
      MassOrdersRepository massOrdersRepository,
      OrderOperativesRepository orderOperativesRepository,
      MassOrderAggregatedUseCase massOrderAggregatedUseCase,
      OrderControlRepository orderControlRepository, FilesRepository filesRepository) {
    return new MassOrderNewViewModel(orderId, massOrdersRepository, orderOperativesRepository, massOrderAggregatedUseCase, orderControlRepository, filesRepository);
  }
}

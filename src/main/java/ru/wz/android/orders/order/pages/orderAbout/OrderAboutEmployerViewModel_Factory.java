/*
 * Builds OrderAboutEmployerViewModel instances from a caller-supplied order ID plus three
 * dependencies taken from providers: an aggregated order use case, an order control repository and
 * a settings repository. The constructor only stores the providers. get(orderId) reads each
 * provider at call time and forwards the results with the ID to newInstance, which invokes the
 * view model constructor in that argument order.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.settings.SettingsRepository;

public final class OrderAboutEmployerViewModel_Factory {
  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OrderAboutEmployerViewModel_Factory(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Providers are read on each call, so whether separate view models share these dependencies
   * depends on how each provider is bound.
   */
  public OrderAboutEmployerViewModel get(int orderId) {
    return newInstance(orderId, orderAggregatedUseCaseProvider.get(), orderControlRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static OrderAboutEmployerViewModel_Factory create(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OrderAboutEmployerViewModel_Factory(orderAggregatedUseCaseProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and do not go through the
   * providers.
   */
  public static OrderAboutEmployerViewModel newInstance(int orderId,
      OrderAggregatedUseCase orderAggregatedUseCase,
      OrderControlRepository orderControlRepository, SettingsRepository settingsRepository) {
    return new OrderAboutEmployerViewModel(orderId, orderAggregatedUseCase, orderControlRepository, settingsRepository);
  }
}

/*
 * Builds NoCandidatesStubViewModel instances from an order id given by the caller plus five
 * dependencies taken from javax.inject Providers. The constructor only stores the providers.
 * get(orderId) asks each provider for a value at call time and passes them, with the id, to
 * newInstance, which calls the view-model constructor. Whether a provider returns a shared or a
 * fresh object depends on how it was bound, not on this class.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub;

import javax.inject.Provider;

import ru.wz.android.data.candidates.PersonalNoCandidateBannerUseCase;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class NoCandidatesStubViewModel_Factory {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get runs,
   * and each get call queries every provider again.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PersonalNoCandidateBannerUseCase> personalNoCandidateBannerUseCaseProvider;

  public NoCandidatesStubViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PersonalNoCandidateBannerUseCase> personalNoCandidateBannerUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.personalNoCandidateBannerUseCaseProvider = personalNoCandidateBannerUseCaseProvider;
  }

  /**
   * The orderId comes from the caller rather than from a provider; for example, get(42) yields a
   * view model bound to order 42 with freshly fetched dependencies, passed in constructor order.
   */
  public NoCandidatesStubViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), orderAggregatedUseCaseProvider.get(), settingsRepositoryProvider.get(), personalNoCandidateBannerUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that only stores the providers, so building the factory
   * never touches the repositories or use cases.
   */
  public static NoCandidatesStubViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PersonalNoCandidateBannerUseCase> personalNoCandidateBannerUseCaseProvider) {
    return new NoCandidatesStubViewModel_Factory(ordersRepositoryProvider, orderOperativesRepositoryProvider, orderAggregatedUseCaseProvider, settingsRepositoryProvider, personalNoCandidateBannerUseCaseProvider);
  }

  /**
   * Argument order must match the NoCandidatesStubViewModel constructor; a caller that already
   * holds all five dependencies can use this without any providers.
   */
  public static NoCandidatesStubViewModel newInstance(int orderId,
      OrdersRepository ordersRepository, OrderOperativesRepository orderOperativesRepository,
      OrderAggregatedUseCase orderAggregatedUseCase, SettingsRepository settingsRepository,
      PersonalNoCandidateBannerUseCase personalNoCandidateBannerUseCase) {
    return new NoCandidatesStubViewModel(orderId, ordersRepository, orderOperativesRepository, orderAggregatedUseCase, settingsRepository, personalNoCandidateBannerUseCase);
  }
}

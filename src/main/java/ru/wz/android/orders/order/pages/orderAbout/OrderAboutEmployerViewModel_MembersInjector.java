/*
 * Populates an OrderAboutEmployerViewModel after construction with an aggregated-order use case,
 * an order-control repository and a settings repository. The constructor or create captures the
 * three Providers. Each injectMembers call pulls one value from every Provider and writes it to
 * the instance's field through the static setter of the same name. The same setters serve any code
 * that injects by hand.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.settings.SettingsRepository;

public final class OrderAboutEmployerViewModel_MembersInjector implements MembersInjector<OrderAboutEmployerViewModel> {
  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OrderAboutEmployerViewModel_MembersInjector(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<OrderAboutEmployerViewModel> create(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OrderAboutEmployerViewModel_MembersInjector(orderAggregatedUseCaseProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAboutEmployerViewModel instance) {
    // Values are assigned in the order use case, control repository, settings. A failing get()
    // leaves the later fields as they were.
    injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * This is a direct field write, so it compiles only while the field stays accessible from this
   * package; making the field private breaks injection.
   */
  public static void injectOrderAggregatedUseCase(OrderAboutEmployerViewModel instance,
      OrderAggregatedUseCase orderAggregatedUseCase) {
    instance.orderAggregatedUseCase = orderAggregatedUseCase;
  }

  public static void injectOrderControlRepository(OrderAboutEmployerViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectSettingsRepository(OrderAboutEmployerViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}

/*
 * Fills four fields of an existing CompletionViewModel under Dagger's MembersInjector contract:
 * the session, orders and order-control repositories and the completion use case. Construction or
 * create only captures one provider per field. injectMembers then calls each provider's get() and
 * forwards the result to the matching static setter. The setters are public and static, so a
 * single dependency can be assigned without the others, for example in tests.
 */
package ru.wz.android.orders.controlOrder.completion;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.completion.CompletionUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;

public final class CompletionViewModel_MembersInjector implements MembersInjector<CompletionViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<CompletionUseCase> completionUseCaseProvider;

  /**
   * The parameter order here (session, orders, order control, use case) differs from
   * ArbitrageViewModel_MembersInjector, so callers of either constructor must follow its own
   * signature.
   */
  public CompletionViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<CompletionUseCase> completionUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.completionUseCaseProvider = completionUseCaseProvider;
  }

  public static MembersInjector<CompletionViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<CompletionUseCase> completionUseCaseProvider) {
    return new CompletionViewModel_MembersInjector(sessionRepositoryProvider, ordersRepositoryProvider, orderControlRepositoryProvider, completionUseCaseProvider);
  }

  /**
   * Runs the four steps in a fixed order. If a provider throws partway, only the fields before it
   * are updated, leaving the view model partly injected.
   */
  @Override
  public void injectMembers(CompletionViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    // The provider is queried on every call, so injecting twice may store a different use case
    // object, depending on how the provider is bound.
    injectCompletionUseCase(instance, completionUseCaseProvider.get());
  }

  public static void injectSessionRepository(CompletionViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectOrdersRepository(CompletionViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderControlRepository(CompletionViewModel instance,
      OrderControlRepository orderControlRepository) {
    // Assigns straight to the field, which therefore cannot be private. A null instance throws
    // NullPointerException, while a null repository is simply stored.
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectCompletionUseCase(CompletionViewModel instance,
      CompletionUseCase completionUseCase) {
    instance.completionUseCase = completionUseCase;
  }
}

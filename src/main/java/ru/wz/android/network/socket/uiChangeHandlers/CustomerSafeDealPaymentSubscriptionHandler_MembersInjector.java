/*
 * Dagger members injector for CustomerSafeDealPaymentSubscriptionHandler that stores a
 * FinancesRepository provider and, when injectMembers runs on an existing handler, obtains one
 * repository and passes it to the handler's setter.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class CustomerSafeDealPaymentSubscriptionHandler_MembersInjector implements MembersInjector<CustomerSafeDealPaymentSubscriptionHandler> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public CustomerSafeDealPaymentSubscriptionHandler_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<CustomerSafeDealPaymentSubscriptionHandler> create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new CustomerSafeDealPaymentSubscriptionHandler_MembersInjector(financesRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerSafeDealPaymentSubscriptionHandler instance) {
    // A separate get() call happens for every handler injected, so the provider's scope decides
    // whether repositories are shared.
    injectSetFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Static helper that performs only the setter call, for a repository the caller already holds.
   */
  public static void injectSetFinancesRepository(
      CustomerSafeDealPaymentSubscriptionHandler instance,
      FinancesRepository financesRepository) {
    instance.setFinancesRepository(financesRepository);
  }
}

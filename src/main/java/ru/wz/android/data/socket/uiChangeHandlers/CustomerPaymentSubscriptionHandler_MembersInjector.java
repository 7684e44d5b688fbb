/*
 * Injects a FinancesRepository into a CustomerPaymentSubscriptionHandler under Dagger's
 * MembersInjector contract. The value is fetched from a stored Provider when injectMembers runs.
 * It then goes through the handler's setter, so anything that setter does also happens at
 * injection time.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;

public final class CustomerPaymentSubscriptionHandler_MembersInjector implements MembersInjector<CustomerPaymentSubscriptionHandler> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  public CustomerPaymentSubscriptionHandler_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<CustomerPaymentSubscriptionHandler> create(
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new CustomerPaymentSubscriptionHandler_MembersInjector(financesRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerPaymentSubscriptionHandler instance) {
    // A new get is made on each call; no value is cached in this injector.
    injectSetFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Calls the setter instead of assigning a field, so the handler controls how the value is
   * stored.
   */
  public static void injectSetFinancesRepository(CustomerPaymentSubscriptionHandler instance,
      FinancesRepository financesRepository) {
    instance.setFinancesRepository(financesRepository);
  }
}

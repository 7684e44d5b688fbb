/*
 * Supplies a CustomerSafeDealPaymentSubscriptionHandler with a FinancesRepository through Dagger's
 * MembersInjector contract. The repository comes from a Provider only when injectMembers is
 * called. It is passed to the handler's setter instead of a field, so whatever the setter does
 * runs as part of injection.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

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
    // The Provider is queried on each call, so repeated injection fetches the repository again.
    injectSetFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding a repository can apply it without the Provider. The handler's
   * setter decides how the value is kept.
   */
  public static void injectSetFinancesRepository(
      CustomerSafeDealPaymentSubscriptionHandler instance,
      FinancesRepository financesRepository) {
    instance.setFinancesRepository(financesRepository);
  }
}

/*
 * Dagger members injector for CustomerPaymentSubscriptionHandler that keeps a FinancesRepository
 * provider and, on injectMembers, fetches one repository and passes it to the handler's
 * setFinancesRepository.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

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
    // Each injected handler triggers its own get() call, so whether handlers share a repository
    // depends on how the provider is scoped.
    injectSetFinancesRepository(instance, financesRepositoryProvider.get());
  }

  /**
   * Static variant that injects a repository the caller already holds, bypassing the provider.
   */
  public static void injectSetFinancesRepository(CustomerPaymentSubscriptionHandler instance,
      FinancesRepository financesRepository) {
    instance.setFinancesRepository(financesRepository);
  }
}

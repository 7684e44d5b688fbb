/*
 * Assigns four dependencies to a CandidatesListViewModel that already exists: the orders
 * repository, the order-operatives repository, the settings repository and a candidates-list use
 * case. The constructor and the create factory only store the four Providers, and nothing is
 * resolved until injectMembers runs. That method calls get() on each Provider in turn and hands
 * the result to the matching static setter. The static setters can also be called alone to place a
 * single dependency.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CandidatesListViewModel_MembersInjector implements MembersInjector<CandidatesListViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider;

  public CandidatesListViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.candidatesForListUseCaseProvider = candidatesForListUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the interface, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<CandidatesListViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider) {
    return new CandidatesListViewModel_MembersInjector(ordersRepositoryProvider, orderOperativesRepositoryProvider, settingsRepositoryProvider, candidatesForListUseCaseProvider);
  }

  @Override
  public void injectMembers(CandidatesListViewModel instance) {
    // Fields are written in a fixed order: orders, operatives, settings, then the use case. If a
    // Provider's get() throws, the fields after it stay unset and those before it keep their new
    // values.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCandidatesForListUseCase(instance, candidatesForListUseCaseProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, so a second injectMembers call replaces all
   * four values with fresh get() results.
   */
  public static void injectOrdersRepository(CandidatesListViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderOperativesRepository(CandidatesListViewModel instance,
      OrderOperativesRepository orderOperativesRepository) {
    instance.orderOperativesRepository = orderOperativesRepository;
  }

  public static void injectSettingsRepository(CandidatesListViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCandidatesForListUseCase(CandidatesListViewModel instance,
      CandidatesForListUseCase candidatesForListUseCase) {
    instance.candidatesForListUseCase = candidatesForListUseCase;
  }
}

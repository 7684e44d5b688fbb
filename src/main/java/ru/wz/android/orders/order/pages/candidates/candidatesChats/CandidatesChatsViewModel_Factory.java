/*
 * Builds CandidatesChatsViewModel objects from two per-call values, an order id and an optional
 * initial candidate id, plus six repositories and one use case held as providers. The constructor
 * and create() only store the providers; get() resolves them and hands everything to
 * newInstance(), which calls the view model constructor.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CandidatesChatsViewModel_Factory {
  /**
   * Each provider is kept instead of its value, so a lookup happens for each view model and not
   * once when the factory is built.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  /**
   * Stores the providers in the same order newInstance() expects them after the two runtime
   * arguments; no provider is called here.
   */
  public CandidatesChatsViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.candidatesForListUseCaseProvider = candidatesForListUseCaseProvider;
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  /**
   * initialCandidateId is a boxed Integer, so null passes straight through to the view model,
   * while orderId is a primitive and cannot be null. Each call invokes all seven providers, so if
   * any provider throws, creation stops before the constructor runs.
   */
  public CandidatesChatsViewModel get(int orderId, Integer initialCandidateId) {
    return newInstance(orderId, initialCandidateId, ordersRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), settingsRepositoryProvider.get(), candidatesForListUseCaseProvider.get(), candidatesRepositoryProvider.get(), preferencesRepositoryProvider.get(), createOrderRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it returns a new factory
   * on each call rather than a shared one.
   */
  public static CandidatesChatsViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new CandidatesChatsViewModel_Factory(ordersRepositoryProvider, orderOperativesRepositoryProvider, settingsRepositoryProvider, candidatesForListUseCaseProvider, candidatesRepositoryProvider, preferencesRepositoryProvider, createOrderRepositoryProvider);
  }

  /**
   * Skips the providers and takes concrete dependencies, so callers can build the view model
   * directly; argument order must match the CandidatesChatsViewModel constructor.
   */
  public static CandidatesChatsViewModel newInstance(int orderId, Integer initialCandidateId,
      OrdersRepository ordersRepository, OrderOperativesRepository orderOperativesRepository,
      SettingsRepository settingsRepository, CandidatesForListUseCase candidatesForListUseCase,
      CandidatesRepository candidatesRepository, PreferencesRepository preferencesRepository,
      CreateOrderRepository createOrderRepository) {
    return new CandidatesChatsViewModel(orderId, initialCandidateId, ordersRepository, orderOperativesRepository, settingsRepository, candidatesForListUseCase, candidatesRepository, preferencesRepository, createOrderRepository);
  }
}

/*
 * Builds WorkerOpenViewModel instances from seven providers: orders, order control, settings,
 * finances, the open-orders aggregated use case, complaints, and session. The static create method
 * stores the providers in a factory. Each get call reads one value from every provider in a fixed
 * order and passes them to newInstance, which forwards them unchanged to the view model
 * constructor. Four of these types, settings, finances, session and the aggregated use case, are
 * also what NecessaryStepViewModel_Factory requests. Whether the two view models share those
 * objects depends on provider scoping, not on this code.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class WorkerOpenViewModel_Factory implements Factory<WorkerOpenViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider;

  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Only stores the seven providers; no repository is requested until get is called, so building
   * the factory has no side effects on the data layer.
   */
  public WorkerOpenViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.workerOpenAggregatedUseCaseProvider = workerOpenAggregatedUseCaseProvider;
    this.complaintsRepositoryProvider = complaintsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public WorkerOpenViewModel get() {
    // Every provider is asked again on each call, in constructor order, so an unscoped provider
    // yields a fresh object for each view model while a scoped one shares it. The view model
    // itself is never cached.
    return newInstance(ordersRepositoryProvider.get(), orderControlRepositoryProvider.get(), settingsRepositoryProvider.get(), financesRepositoryProvider.get(), workerOpenAggregatedUseCaseProvider.get(), complaintsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory object on each call; the
   * parameter order here, in the constructor and in get must stay aligned.
   */
  public static WorkerOpenViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new WorkerOpenViewModel_Factory(ordersRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider, financesRepositoryProvider, workerOpenAggregatedUseCaseProvider, complaintsRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the view model directly. The
   * argument order mirrors the constructor call below, so adding a dependency means changing this
   * signature, create, the fields and get together.
   */
  public static WorkerOpenViewModel newInstance(OrdersRepository ordersRepository,
      OrderControlRepository orderControlRepository, SettingsRepository settingsRepository,
      FinancesRepository financesRepository,
      WorkerOpenAggregatedUseCase workerOpenAggregatedUseCase,
      ComplaintsRepository complaintsRepository, SessionRepository sessionRepository) {
    return new WorkerOpenViewModel(ordersRepository, orderControlRepository, settingsRepository, financesRepository, workerOpenAggregatedUseCase, complaintsRepository, sessionRepository);
  }
}

/*
 * Injects seven dependencies into a WorkerOpenViewModel: the orders, order control, settings,
 * finances, complaints and session repositories plus a WorkerOpenAggregatedUseCase. Providers are
 * captured by the constructor or by create, and they are read only inside injectMembers, once each
 * per call. It writes session and finances through its own setters, not through
 * AbstractNecessaryStepViewModel_MembersInjector. Each setter is a static method that can also be
 * used without an injector object.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

/**
 * Holds no state beyond the seven final provider references, so one injector can be reused for
 * many view model instances.
 */
public final class WorkerOpenViewModel_MembersInjector implements MembersInjector<WorkerOpenViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider;

  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * injectMembers later reads the providers in this same parameter order.
   */
  public WorkerOpenViewModel_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider,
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

  public static MembersInjector<WorkerOpenViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new WorkerOpenViewModel_MembersInjector(ordersRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider, financesRepositoryProvider, workerOpenAggregatedUseCaseProvider, complaintsRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * A null instance throws a NullPointerException once the orders provider has been read and its
   * value is about to be assigned. A provider that throws leaves earlier fields set and later ones
   * unchanged. For example, a failure in the finances provider leaves orders, order control and
   * settings assigned, but the use case, complaints and session fields stay as they were.
   */
  @Override
  public void injectMembers(WorkerOpenViewModel instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectWorkerOpenAggregatedUseCase(instance, workerOpenAggregatedUseCaseProvider.get());
    injectComplaintsRepository(instance, complaintsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Each static setter writes straight into the view model's field, which needs at least package
   * visibility. It does no null check.
   */
  public static void injectOrdersRepository(WorkerOpenViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderControlRepository(WorkerOpenViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectSettingsRepository(WorkerOpenViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectFinancesRepository(WorkerOpenViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  public static void injectWorkerOpenAggregatedUseCase(WorkerOpenViewModel instance,
      WorkerOpenAggregatedUseCase workerOpenAggregatedUseCase) {
    instance.workerOpenAggregatedUseCase = workerOpenAggregatedUseCase;
  }

  /**
   * The complaints and session setters follow the same pattern. No setter depends on another, so
   * call order only decides when each provider is read.
   */
  public static void injectComplaintsRepository(WorkerOpenViewModel instance,
      ComplaintsRepository complaintsRepository) {
    instance.complaintsRepository = complaintsRepository;
  }

  public static void injectSessionRepository(WorkerOpenViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}

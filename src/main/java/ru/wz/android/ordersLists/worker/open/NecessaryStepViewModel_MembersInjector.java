/*
 * Injects seven dependencies into a NecessaryStepViewModel: two fields declared on
 * AbstractNecessaryStepViewModel and five of its own. It keeps one provider per dependency, and
 * injectMembers reads each provider once. The session and finances values go through the static
 * setters of AbstractNecessaryStepViewModel_MembersInjector, and the rest go through this class's
 * own setters. Because those inherited setters take an AbstractNecessaryStepViewModel, the calls
 * compile only while NecessaryStepViewModel remains a subtype of it.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

/**
 * Holds two providers that the parent injector also holds; it uses only the parent injector's
 * static methods, never an instance of it.
 */
public final class NecessaryStepViewModel_MembersInjector implements MembersInjector<NecessaryStepViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider;

  public NecessaryStepViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.workerOpenAggregatedUseCaseProvider = workerOpenAggregatedUseCaseProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, with the two inherited
   * dependencies first.
   */
  public static MembersInjector<NecessaryStepViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider) {
    return new NecessaryStepViewModel_MembersInjector(sessionRepositoryProvider, financesRepositoryProvider, ordersRepositoryProvider, settingsRepositoryProvider, orderControlRepositoryProvider, preferencesRepositoryProvider, workerOpenAggregatedUseCaseProvider);
  }

  /**
   * Inherited fields are filled first, then the subclass fields. A provider that throws stops
   * injection partway, leaving earlier fields set and later ones untouched. For example, a failure
   * in the settings provider leaves session, finances and orders assigned, but order control,
   * preferences and the use case unchanged.
   */
  @Override
  public void injectMembers(NecessaryStepViewModel instance) {
    // Reuses the parent injector's setter instead of writing the field here, so any change to how
    // the parent's field is set carries over to this class.
    AbstractNecessaryStepViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    AbstractNecessaryStepViewModel_MembersInjector.injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectWorkerOpenAggregatedUseCase(instance, workerOpenAggregatedUseCaseProvider.get());
  }

  /**
   * Each setter below assigns its argument directly to a field that must be reachable from this
   * package, and stores null without complaint.
   */
  public static void injectOrdersRepository(NecessaryStepViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectSettingsRepository(NecessaryStepViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectOrderControlRepository(NecessaryStepViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectPreferencesRepository(NecessaryStepViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectWorkerOpenAggregatedUseCase(NecessaryStepViewModel instance,
      WorkerOpenAggregatedUseCase workerOpenAggregatedUseCase) {
    instance.workerOpenAggregatedUseCase = workerOpenAggregatedUseCase;
  }
}

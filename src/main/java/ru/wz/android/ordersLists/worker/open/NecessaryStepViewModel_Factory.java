/*
 * Builds NecessaryStepViewModel instances from five providers: settings, preferences, the
 * open-orders aggregated use case, session, and finances. The static create method stores the
 * providers in a factory. Each get call reads one value from every provider and passes them to
 * newInstance, which calls the view model constructor with the same five arguments in the same
 * order. The settings, finances, session and aggregated use case types are the same ones
 * WorkerOpenViewModel_Factory requests in this package.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class NecessaryStepViewModel_Factory implements Factory<NecessaryStepViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public NecessaryStepViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.workerOpenAggregatedUseCaseProvider = workerOpenAggregatedUseCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public NecessaryStepViewModel get() {
    // All five providers are asked again on every call, in constructor order; whether this view
    // model shares its settings, session or finances objects with WorkerOpenViewModel depends on
    // how those providers are scoped.
    return newInstance(settingsRepositoryProvider.get(), preferencesRepositoryProvider.get(), workerOpenAggregatedUseCaseProvider.get(), sessionRepositoryProvider.get(), financesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory object on each call.
   */
  public static NecessaryStepViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkerOpenAggregatedUseCase> workerOpenAggregatedUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new NecessaryStepViewModel_Factory(settingsRepositoryProvider, preferencesRepositoryProvider, workerOpenAggregatedUseCaseProvider, sessionRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model directly; the
   * argument order matches the constructor call below it.
   */
  public static NecessaryStepViewModel newInstance(SettingsRepository settingsRepository,
      PreferencesRepository preferencesRepository,
      WorkerOpenAggregatedUseCase workerOpenAggregatedUseCase,
      SessionRepository sessionRepository, FinancesRepository financesRepository) {
    return new NecessaryStepViewModel(settingsRepository, preferencesRepository, workerOpenAggregatedUseCase, sessionRepository, financesRepository);
  }
}

/*
 * Builds WorkerOrdersFilterViewModel instances for Dagger. Each get() call asks each of the three
 * stored providers for a value and passes the results straight to the view model's constructor.
 * create() wraps providers into a factory for the component's wiring. newInstance() takes
 * repositories that are already resolved, so a caller that holds real instances can skip the
 * providers.
 */
package ru.wz.android.ordersLists.worker.open.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerOrdersFilterViewModel_Factory implements Factory<WorkerOrdersFilterViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public WorkerOrdersFilterViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  // Calls get() on each provider in session, categories, settings order on every call, so the
  // providers' scoping decides whether the repositories are shared or fresh.
  @Override
  public WorkerOrdersFilterViewModel get() {
    return newInstance(sessionRepositoryProvider.get(), categoriesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static WorkerOrdersFilterViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WorkerOrdersFilterViewModel_Factory(sessionRepositoryProvider, categoriesRepositoryProvider, settingsRepositoryProvider);
  }

  // Argument order must match the view model constructor: session, then categories, then settings.
  public static WorkerOrdersFilterViewModel newInstance(SessionRepository sessionRepository,
      CategoriesRepository categoriesRepository, SettingsRepository settingsRepository) {
    return new WorkerOrdersFilterViewModel(sessionRepository, categoriesRepository, settingsRepository);
  }
}

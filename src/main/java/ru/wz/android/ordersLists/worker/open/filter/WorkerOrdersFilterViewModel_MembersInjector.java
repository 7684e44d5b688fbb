/*
 * Fills the three repository fields of a WorkerOrdersFilterViewModel that already exists, under
 * Dagger's MembersInjector contract. The constructor or create only keeps the three providers.
 * Then injectMembers asks each provider for a value and passes it to the matching static setter,
 * which writes the field directly. Fields are set in the order session, categories, settings, so
 * if one get() throws, the earlier fields stay set and the later ones are not touched.
 */
package ru.wz.android.ordersLists.worker.open.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class WorkerOrdersFilterViewModel_MembersInjector implements MembersInjector<WorkerOrdersFilterViewModel> {
  /**
   * The providers are held rather than their values, so each injectMembers call asks them again
   * instead of reusing a value from construction.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public WorkerOrdersFilterViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<WorkerOrdersFilterViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WorkerOrdersFilterViewModel_MembersInjector(sessionRepositoryProvider, categoriesRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkerOrdersFilterViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSessionRepository(WorkerOrdersFilterViewModel instance,
      SessionRepository sessionRepository) {
    // Direct field write, so the field must be visible from this package, and any value, null
    // included, is stored without a check.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCategoriesRepository(WorkerOrdersFilterViewModel instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }

  public static void injectSettingsRepository(WorkerOrdersFilterViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}

/*
 * Supplies a WorkerSettingsViewModel with its session, categories and finances repositories once
 * the object exists. The injector holds one provider per repository. injectMembers draws one value
 * from each and hands it to the matching static setter, which writes the field directly, so those
 * fields cannot be private.
 */
package ru.wz.android.profile.workerSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class WorkerSettingsViewModel_MembersInjector implements MembersInjector<WorkerSettingsViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  /**
   * Providers are stored as given; a null provider is only noticed when injectMembers calls get on
   * it.
   */
  public WorkerSettingsViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<WorkerSettingsViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new WorkerSettingsViewModel_MembersInjector(sessionRepositoryProvider, categoriesRepositoryProvider, financesRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkerSettingsViewModel instance) {
    // Order is session, categories, finances; if one get throws, the fields after it keep their
    // previous values.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSessionRepository(WorkerSettingsViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCategoriesRepository(WorkerSettingsViewModel instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }

  public static void injectFinancesRepository(WorkerSettingsViewModel instance,
      FinancesRepository financesRepository) {
    // Each setter is static and takes the instance, so the repository can be placed without an
    // injector, for instance when the view model is built by hand.
    instance.financesRepository = financesRepository;
  }
}

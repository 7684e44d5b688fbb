/*
 * Fills the three repository fields of a WorkerSettingsVM from the providers it was built with.
 * injectMembers asks each provider for a value on every call and assigns the session, categories
 * and finances repositories in that order. It does this through the public static setters, which
 * other code can also call to set one field alone. No state is kept between calls beyond the three
 * provider references.
 */
package ru.wz.android.profile.workerSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class WorkerSettingsVM_MembersInjector implements MembersInjector<WorkerSettingsVM> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  /**
   * The providers are only stored here; none of them is asked for a value until injectMembers
   * runs.
   */
  public WorkerSettingsVM_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  public static MembersInjector<WorkerSettingsVM> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new WorkerSettingsVM_MembersInjector(sessionRepositoryProvider, categoriesRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * Every call fetches values from the providers again, so whether two view models share one
   * repository instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(WorkerSettingsVM instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
  }

  public static void injectSessionRepository(WorkerSettingsVM instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCategoriesRepository(WorkerSettingsVM instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }

  public static void injectFinancesRepository(WorkerSettingsVM instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }
}

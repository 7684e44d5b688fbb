/*
 * Gives a WorkerOrdersFilterVM its session and categories repositories. create stores the two
 * Providers, and injectMembers takes a value from each and assigns it through the static setters,
 * session first and then categories.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class WorkerOrdersFilterVM_MembersInjector implements MembersInjector<WorkerOrdersFilterVM> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public WorkerOrdersFilterVM_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  public static MembersInjector<WorkerOrdersFilterVM> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    // Returns the injector typed as MembersInjector, so callers depend only on the interface.
    return new WorkerOrdersFilterVM_MembersInjector(sessionRepositoryProvider, categoriesRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkerOrdersFilterVM instance) {
    // If the session get() throws, categoriesRepository is never assigned.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
  }

  public static void injectSessionRepository(WorkerOrdersFilterVM instance,
      SessionRepository sessionRepository) {
    // Assigns the field directly, replacing any earlier value. Injecting twice simply overwrites
    // it with the provider's later result.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCategoriesRepository(WorkerOrdersFilterVM instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }
}

/*
 * Dagger members injector that fills the two repository fields of the orders-filter view model.
 * The providers are captured once in the constructor. Each call to injectMembers then asks each
 * provider for a value and assigns it straight to the instance's fields, so the fields must stay
 * visible to this package. The static inject methods set one field each and can be called without
 * an injector instance. Whether a provider returns a shared or a new object is decided by how it
 * was bound, not here.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.categories.CategoriesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class WorkerOrdersFilterViewModel_MembersInjector implements MembersInjector<WorkerOrdersFilterViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public WorkerOrdersFilterViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  public static MembersInjector<WorkerOrdersFilterViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new WorkerOrdersFilterViewModel_MembersInjector(sessionRepositoryProvider, categoriesRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkerOrdersFilterViewModel instance) {
    // Session is set before categories, and each provider's get is called once per injection.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
  }

  public static void injectSessionRepository(WorkerOrdersFilterViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCategoriesRepository(WorkerOrdersFilterViewModel instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }
}

/*
 * Builds BonusTestViewModel instances for Dagger from a single SessionRepository provider. get()
 * resolves the provider on each call and passes the value to newInstance(), which calls the
 * constructor directly. create() wraps a provider into a new factory.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusTestViewModel_Factory implements Factory<BonusTestViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BonusTestViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  // Builds a new view model on every call; whether the repository is shared depends on the
  // provider's scope.
  @Override
  public BonusTestViewModel get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static BonusTestViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BonusTestViewModel_Factory(sessionRepositoryProvider);
  }

  public static BonusTestViewModel newInstance(SessionRepository sessionRepository) {
    return new BonusTestViewModel(sessionRepository);
  }
}

/*
 * Builds NecessaryStepViewModel from three injected repositories, with no runtime arguments. The
 * instance factory keeps providers for order control, session and finances data. get pulls one
 * value from each and forwards them to newInstance, which calls the constructor. create is a
 * static alternative to the constructor, and newInstance can be used directly when the
 * repositories are already at hand.
 */
package ru.wz.android.orders.ordernew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.session.SessionRepository;

public final class NecessaryStepViewModel_Factory implements Factory<NecessaryStepViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public NecessaryStepViewModel_Factory(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public NecessaryStepViewModel get() {
    // Providers are read in constructor order on every call, so each get yields a new view model;
    // whether the repositories inside it are shared depends on their bindings.
    return newInstance(orderControlRepositoryProvider.get(), sessionRepositoryProvider.get(), financesRepositoryProvider.get());
  }

  public static NecessaryStepViewModel_Factory create(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new NecessaryStepViewModel_Factory(orderControlRepositoryProvider, sessionRepositoryProvider, financesRepositoryProvider);
  }

  public static NecessaryStepViewModel newInstance(OrderControlRepository orderControlRepository,
      SessionRepository sessionRepository, FinancesRepository financesRepository) {
    return new NecessaryStepViewModel(orderControlRepository, sessionRepository, financesRepository);
  }
}

/*
 * A Dagger factory for FinancesViewModel, built from a SavedStateHandle plus session and finances
 * repositories. get fetches one value from each of the three providers and passes them through
 * newInstance to the constructor. create wraps the providers in a new factory.
 */
package ru.wz.android.finances;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class FinancesViewModel_Factory implements Factory<FinancesViewModel> {
  /**
   * Supplies the SavedStateHandle that goes first to the constructor; it is queried again on every
   * get call.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public FinancesViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  @Override
  public FinancesViewModel get() {
    // The providers are called in the order state, session, finances, which matches the
    // constructor's parameter order.
    return newInstance(stateProvider.get(), sessionRepositoryProvider.get(), financesRepositoryProvider.get());
  }

  public static FinancesViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new FinancesViewModel_Factory(stateProvider, sessionRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved. get uses it once
   * each provider has yielded its value.
   */
  public static FinancesViewModel newInstance(SavedStateHandle state,
      SessionRepository sessionRepository, FinancesRepository financesRepository) {
    return new FinancesViewModel(state, sessionRepository, financesRepository);
  }
}

/*
 * Fills UsePromoInteractor's two injected fields. injectMembers pulls one value from each stored
 * provider and assigns it through the static setters, which can also be called directly with ready
 * instances. The setters write package-private fields, so this class has to stay in the same
 * package as the interactor.
 */
package ru.wz.android.finances.promo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.SessionProvider;

public final class UsePromoInteractor_MembersInjector implements MembersInjector<UsePromoInteractor> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them for a value
   * again.
   */
  private final Provider<FinancesProvider> financesProvider;

  private final Provider<SessionProvider> sessionProvider;

  public UsePromoInteractor_MembersInjector(
      Provider<FinancesProvider> financesProvider,
      Provider<SessionProvider> sessionProvider) {
    this.financesProvider = financesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UsePromoInteractor> create(
      Provider<FinancesProvider> financesProvider,
      Provider<SessionProvider> sessionProvider) {
      // Factory equivalent to the constructor, returning the instance as a MembersInjector.
      return new UsePromoInteractor_MembersInjector(financesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UsePromoInteractor instance) {
    injectFinancesProvider(instance, financesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  /**
   * Static setters let a single field be injected without creating an injector instance.
   */
  public static void injectFinancesProvider(
      UsePromoInteractor instance, FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectSessionProvider(
      UsePromoInteractor instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}

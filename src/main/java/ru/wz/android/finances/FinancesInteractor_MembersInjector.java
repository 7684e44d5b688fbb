/*
 * Fills FinancesInteractor's session and finances provider fields from Dagger providers.
 * injectMembers reads each provider once per call and assigns through the static setters, which
 * can also be used on their own.
 */
package ru.wz.android.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.SessionProvider;

public final class FinancesInteractor_MembersInjector implements MembersInjector<FinancesInteractor> {
  private final Provider<FinancesProvider> financesProvider;

  private final Provider<SessionProvider> sessionProvider;

  public FinancesInteractor_MembersInjector(Provider<FinancesProvider> financesProvider,
      Provider<SessionProvider> sessionProvider) {
    this.financesProvider = financesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FinancesInteractor> create(
      Provider<FinancesProvider> financesProvider, Provider<SessionProvider> sessionProvider) {
    return new FinancesInteractor_MembersInjector(financesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FinancesInteractor instance) {
    // The finances provider is assigned first, then the session provider; each get() runs at
    // injection time, so the instance received follows the provider's scoping.
    injectFinancesProvider(instance, financesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectFinancesProvider(FinancesInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectSessionProvider(FinancesInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}

/*
 * Fills AnalyticsController's two injected fields from Dagger providers. injectMembers takes one
 * fresh value from each Provider per call and assigns it straight to the field, so those fields
 * cannot be private. The static inject methods set a single field on their own.
 */
package ru.wz.android.analytics;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;

public final class AnalyticsController_MembersInjector implements MembersInjector<AnalyticsController> {
  private final Provider<List<AnalyticsProvider>> analyticsProvidersProvider;

  private final Provider<SessionProvider> sessionProvider;

  public AnalyticsController_MembersInjector(Provider<List<AnalyticsProvider>> analyticsProvidersProvider, Provider<SessionProvider> sessionProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AnalyticsController> create(Provider<List<AnalyticsProvider>> analyticsProvidersProvider, Provider<SessionProvider> sessionProvider) {
    return new AnalyticsController_MembersInjector(analyticsProvidersProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AnalyticsController instance) {
    // Both fields must be set when inject returns, because the AnalyticsController constructor
    // reads sessionProvider on the very next line.
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectAnalyticsProviders(AnalyticsController instance,
      List<AnalyticsProvider> analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }

  public static void injectSessionProvider(AnalyticsController instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}

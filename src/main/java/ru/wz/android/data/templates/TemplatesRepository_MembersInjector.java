/*
 * Completes an existing TemplatesRepository by filling its networkProvider and templatesProvider
 * fields. injectMembers calls get() once on each stored Provider per call, so injecting twice asks
 * each Provider twice; whether the same object comes back depends on how that Provider is bound.
 * Each static setter writes one field directly and can be used on its own.
 */
package ru.wz.android.data.templates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class TemplatesRepository_MembersInjector implements MembersInjector<TemplatesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<TemplatesProvider> templatesProvider;

  public TemplatesRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<TemplatesProvider> templatesProvider) {
    this.networkProvider = networkProvider;
    this.templatesProvider = templatesProvider;
  }

  public static MembersInjector<TemplatesRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<TemplatesProvider> templatesProvider) {
    return new TemplatesRepository_MembersInjector(networkProvider, templatesProvider);
  }

  @Override
  public void injectMembers(TemplatesRepository instance) {
    // Order matters only on failure: if templatesProvider.get() throws, networkProvider is already
    // replaced but templatesProvider is not.
    injectNetworkProvider(instance, networkProvider.get());
    injectTemplatesProvider(instance, templatesProvider.get());
  }

  public static void injectNetworkProvider(TemplatesRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectTemplatesProvider(TemplatesRepository instance,
      TemplatesProvider templatesProvider) {
    instance.templatesProvider = templatesProvider;
  }
}

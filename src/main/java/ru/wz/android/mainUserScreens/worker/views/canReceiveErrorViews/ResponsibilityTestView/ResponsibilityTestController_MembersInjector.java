/*
 * Dagger member injector for ResponsibilityTestController: injectMembers takes a NetworkProvider
 * from the provider and writes it into the controller's field.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class ResponsibilityTestController_MembersInjector implements MembersInjector<ResponsibilityTestController> {
  private final Provider<NetworkProvider> networkProvider;

  public ResponsibilityTestController_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<ResponsibilityTestController> create(Provider<NetworkProvider> networkProvider) {
    return new ResponsibilityTestController_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(ResponsibilityTestController instance) {
    // get() is called on every injection, so what each controller receives depends on how
    // NetworkProvider is scoped in the graph.
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(ResponsibilityTestController instance, NetworkProvider networkProvider) {
    // This is a direct field write, which requires networkProvider in the controller to be
    // non-private.
    instance.networkProvider = networkProvider;
  }
}

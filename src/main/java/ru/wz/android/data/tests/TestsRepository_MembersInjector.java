/*
 * Sets the networkProvider field of an existing TestsRepository. injectMembers pulls one object
 * from the stored Provider and delegates to the static setter, which overwrites whatever the field
 * held before. create builds the injector from the same Provider.
 */
package ru.wz.android.data.tests;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class TestsRepository_MembersInjector implements MembersInjector<TestsRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public TestsRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TestsRepository> create(Provider<NetworkProvider> networkProvider) {
    return new TestsRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(TestsRepository instance) {
    // The argument is evaluated first, so a null instance fails at the assignment after get() has
    // run.
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(TestsRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}

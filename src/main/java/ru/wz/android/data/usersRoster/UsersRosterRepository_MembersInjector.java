/*
 * Sets the networkProvider field of an existing UsersRosterRepository. injectMembers takes one
 * value from the stored Provider on every call and passes it to the static setter, so calling it
 * again replaces the field with whatever the Provider returns next.
 */
package ru.wz.android.data.usersRoster;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class UsersRosterRepository_MembersInjector implements MembersInjector<UsersRosterRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public UsersRosterRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<UsersRosterRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new UsersRosterRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(UsersRosterRepository instance) {
    // With a null instance, get() still runs and the NullPointerException comes from the field
    // write.
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(UsersRosterRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}

/*
 * Fills the two injectable fields of an already-built StatusRepository: injectMembers asks each
 * stored Provider for one object and passes it to a static setter that writes it straight into the
 * field. The fields must be visible within this package for that write to compile. create does the
 * same job as the constructor, and either static setter can also be called alone to set a single
 * field.
 */
package ru.wz.android.data.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class StatusRepository_MembersInjector implements MembersInjector<StatusRepository> {
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  public StatusRepository_MembersInjector(Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<StatusRepository> create(
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<NetworkProvider> networkProvider) {
    return new StatusRepository_MembersInjector(deviceInfoProvider, networkProvider);
  }

  @Override
  public void injectMembers(StatusRepository instance) {
    // Fields are set in this order, so if networkProvider.get() throws, the instance keeps the new
    // DeviceInfoProvider and its old networkProvider value.
    injectDeviceInfoProvider(instance, deviceInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectDeviceInfoProvider(StatusRepository instance,
      DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectNetworkProvider(StatusRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}

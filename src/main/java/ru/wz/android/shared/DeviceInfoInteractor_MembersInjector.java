/*
 * Fills a DeviceInfoInteractor's three fields, the preferences, device info and network providers,
 * by asking each Provider for an instance on every injectMembers call. The static inject methods
 * are single field assignments, so a caller that already holds instances can set the fields one by
 * one without any Provider.
 */
package ru.wz.android.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class DeviceInfoInteractor_MembersInjector implements MembersInjector<DeviceInfoInteractor> {
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  public DeviceInfoInteractor_MembersInjector(Provider<PreferencesProvider> preferencesProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<NetworkProvider> networkProvider) {
    this.preferencesProvider = preferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Same as calling the constructor with the three providers in this order.
   */
  public static MembersInjector<DeviceInfoInteractor> create(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<NetworkProvider> networkProvider) {
    return new DeviceInfoInteractor_MembersInjector(preferencesProvider, deviceInfoProvider, networkProvider);
  }

  @Override
  public void injectMembers(DeviceInfoInteractor instance) {
    // Fields are set in this order; if a get() throws, the fields after it are left untouched.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectDeviceInfoProvider(instance, deviceInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null clears the field.
   */
  public static void injectPreferencesProvider(DeviceInfoInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectDeviceInfoProvider(DeviceInfoInteractor instance,
      DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectNetworkProvider(DeviceInfoInteractor instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}

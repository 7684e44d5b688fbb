/*
 * Dagger factory for DeviceInfoProvider. get asks the Context provider for a context on every call
 * and builds a new instance from it; the factory caches nothing. newInstance builds one directly
 * from a given context.
 */
package ru.wz.android.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  private final Provider<Context> appContextProvider;

  public DeviceInfoProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static DeviceInfoProvider_Factory create(Provider<Context> appContextProvider) {
    return new DeviceInfoProvider_Factory(appContextProvider);
  }

  public static DeviceInfoProvider newInstance(Context appContext) {
    return new DeviceInfoProvider(appContext);
  }
}

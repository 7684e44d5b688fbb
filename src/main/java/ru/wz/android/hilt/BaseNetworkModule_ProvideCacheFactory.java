/*
 * Supplies the OkHttp Cache to Dagger by passing the injected Android Context to
 * BaseNetworkModule.provideCache. get resolves the context on every call. The static provideCache
 * wraps the module's result in a null check that throws instead of returning null.
 */
package ru.wz.android.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class BaseNetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final BaseNetworkModule module;

  private final Provider<Context> contextProvider;

  public BaseNetworkModule_ProvideCacheFactory(BaseNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static BaseNetworkModule_ProvideCacheFactory create(BaseNetworkModule module,
      Provider<Context> contextProvider) {
    return new BaseNetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(BaseNetworkModule instance, Context context) {
    // A null Cache from the module causes a NullPointerException here rather than reaching the
    // HTTP client factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}

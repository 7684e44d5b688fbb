/*
 * Dagger factory that builds the OkHttp Cache through BaseNetworkModule.provideCache. It reads the
 * Context and the size in megabytes from providers on each get.
 */
package ru.wz.android.dagger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class BaseNetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final BaseNetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The Integer is unboxed into the module's int parameter, so a null from this provider throws
   * NullPointerException before the module runs.
   */
  private final Provider<Integer> cacheSizeInMbProvider;

  public BaseNetworkModule_ProvideCacheFactory(
      BaseNetworkModule module,
      Provider<Context> contextProvider,
      Provider<Integer> cacheSizeInMbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheSizeInMbProvider = cacheSizeInMbProvider;
  }

  @Override
  public Cache get() {
    Cache provided =
        module.provideCache(
            contextProvider.get(),
            cacheSizeInMbProvider.get());
    // Guards the non-@Nullable contract of provideCache.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cache> create(
      BaseNetworkModule module,
      Provider<Context> contextProvider,
      Provider<Integer> cacheSizeInMbProvider) {
    return new BaseNetworkModule_ProvideCacheFactory(module, contextProvider, cacheSizeInMbProvider);
  }
}

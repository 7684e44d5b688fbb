/*
 * Supplies the OkHttpClient to Dagger by passing a cache and four interceptors to
 * BaseNetworkModule.provideOkHttpClient: authentication, logging, header and retry. Logging,
 * header and retry all share the plain Interceptor type, so only their parameter position tells
 * them apart. Swapping two of them in create or the constructor would still compile but feed the
 * wrong interceptor into each slot. get resolves every dependency afresh, and the static helper
 * refuses a null client.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.wz.android.network.AuthenticationInterceptor;

public final class BaseNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetworkModule module;

  /**
   * The cache comes from the cache binding, which is built from the Android Context.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * These three providers share one type, so keep their order matched with the constructor, create
   * and provideOkHttpClient parameters.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> retryInterceptorProvider;

  public BaseNetworkModule_ProvideOkHttpClientFactory(BaseNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> retryInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five dependencies are resolved in declaration order before the module builds the client.
    // How the interceptors are ordered on the client is decided inside provideOkHttpClient.
    return provideOkHttpClient(module, cacheProvider.get(), authenticationInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), retryInterceptorProvider.get());
  }

  public static BaseNetworkModule_ProvideOkHttpClientFactory create(BaseNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> retryInterceptorProvider) {
    return new BaseNetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, authenticationInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, retryInterceptorProvider);
  }

  /**
   * This is static so a caller holding all five resolved dependencies can build the client without
   * a factory instance.
   */
  public static OkHttpClient provideOkHttpClient(BaseNetworkModule instance, Cache cache,
      AuthenticationInterceptor authenticationInterceptor, Interceptor loggingInterceptor,
      Interceptor headerInterceptor, Interceptor retryInterceptor) {
    // This throws NullPointerException when the module returns null, so no consumer receives a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, authenticationInterceptor, loggingInterceptor, headerInterceptor, retryInterceptor));
  }
}

/*
 * Dagger factory that assembles the OkHttpClient through BaseNetworkModule.provideOkHttpClient. It
 * holds a provider for each of the seven parameters of that method and resolves them all in one
 * get call. Two of the providers share the type Integer and two share the type Interceptor. Only
 * their position tells them apart, so argument order matters.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.wz.android.network.AuthenticationInterceptor;

public final class BaseNetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final BaseNetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * Unboxed to int when passed on, so a null value throws NullPointerException.
   */
  private final Provider<Integer> connectionTimeoutInSecondsProvider;

  private final Provider<Integer> readTimeoutInSecondsProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Same type as retryInterceptorProvider; the constructor's argument positions alone decide which
   * interceptor is which.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> retryInterceptorProvider;

  public BaseNetworkModule_ProvideOkHttpClientFactory(
      BaseNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<Integer> connectionTimeoutInSecondsProvider,
      Provider<Integer> readTimeoutInSecondsProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> retryInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.connectionTimeoutInSecondsProvider = connectionTimeoutInSecondsProvider;
    this.readTimeoutInSecondsProvider = readTimeoutInSecondsProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The order must follow the module's parameter list. Swapping connect and read timeouts, or
    // header and retry interceptors, still compiles but silently changes the client's behaviour,
    // for example a 10 s connect and 30 s read becoming a 30 s connect and 10 s read.
    OkHttpClient provided =
        module.provideOkHttpClient(
            cacheProvider.get(),
            authenticationInterceptorProvider.get(),
            connectionTimeoutInSecondsProvider.get(),
            readTimeoutInSecondsProvider.get(),
            loggingInterceptorProvider.get(),
            headerInterceptorProvider.get(),
            retryInterceptorProvider.get());
    // Rejects a null client from a provider method not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Parameters mirror the constructor exactly, including the order of the same-typed providers.
   */
  public static Factory<OkHttpClient> create(
      BaseNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<Integer> connectionTimeoutInSecondsProvider,
      Provider<Integer> readTimeoutInSecondsProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> retryInterceptorProvider) {
    return new BaseNetworkModule_ProvideOkHttpClientFactory(
        module,
        cacheProvider,
        authenticationInterceptorProvider,
        connectionTimeoutInSecondsProvider,
        readTimeoutInSecondsProvider,
        loggingInterceptorProvider,
        headerInterceptorProvider,
        retryInterceptorProvider);
  }

}

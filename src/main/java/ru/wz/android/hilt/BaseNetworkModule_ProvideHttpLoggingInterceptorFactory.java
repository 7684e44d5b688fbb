/*
 * Supplies the logging Interceptor by calling BaseNetworkModule.provideHttpLoggingInterceptor,
 * which takes no dependencies. Each get call asks the module again, and a null result raises
 * NullPointerException.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BaseNetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  public BaseNetworkModule_ProvideHttpLoggingInterceptorFactory(BaseNetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The result is a plain Interceptor, the same type as the header and retry interceptors, so
    // the component must route this specific binding into the logging slot.
    return provideHttpLoggingInterceptor(module);
  }

  public static BaseNetworkModule_ProvideHttpLoggingInterceptorFactory create(
      BaseNetworkModule module) {
    return new BaseNetworkModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static Interceptor provideHttpLoggingInterceptor(BaseNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}

/*
 * Supplies Gson by calling BaseNetworkModule.provideGson, which takes no dependencies, so the
 * factory holds only the module. A null result from the module raises NullPointerException instead
 * of being injected.
 */
package ru.wz.android.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseNetworkModule module;

  public BaseNetworkModule_ProvideGsonFactory(BaseNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static BaseNetworkModule_ProvideGsonFactory create(BaseNetworkModule module) {
    return new BaseNetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(BaseNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

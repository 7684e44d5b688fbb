/*
 * Dagger factory that returns the "cacheSize" value by calling
 * BasicConfigModule.provideCacheSizeInMb.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class BasicConfigModule_ProvideCacheSizeInMbFactory implements Factory<Integer> {
  private final BasicConfigModule module;

  public BasicConfigModule_ProvideCacheSizeInMbFactory(BasicConfigModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is boxed here; it cannot be null, so no null check
    // is made.
    return module.provideCacheSizeInMb();
  }

  public static Factory<Integer> create(BasicConfigModule module) {
    return new BasicConfigModule_ProvideCacheSizeInMbFactory(module);
  }

}

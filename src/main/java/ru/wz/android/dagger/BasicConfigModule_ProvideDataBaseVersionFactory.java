/*
 * Dagger factory that returns the schema version from BasicConfigModule.provideDataBaseVersion.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class BasicConfigModule_ProvideDataBaseVersionFactory implements Factory<Long> {
  private final BasicConfigModule module;

  public BasicConfigModule_ProvideDataBaseVersionFactory(BasicConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The primitive long is autoboxed to Long, so this cannot return null and needs no null check.
    return module.provideDataBaseVersion();
  }

  public static Factory<Long> create(BasicConfigModule module) {
    return new BasicConfigModule_ProvideDataBaseVersionFactory(module);
  }

}

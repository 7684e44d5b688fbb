/*
 * Dagger factory that returns the "scheduledThread" count from
 * BasicConfigModule.provideScheduledThread.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class BasicConfigModule_ProvideScheduledThreadFactory implements Factory<Integer> {
  private final BasicConfigModule module;

  public BasicConfigModule_ProvideScheduledThreadFactory(BasicConfigModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is boxed to Integer; a primitive cannot be null, so nothing is checked.
    return module.provideScheduledThread();
  }

  public static Factory<Integer> create(BasicConfigModule module) {
    return new BasicConfigModule_ProvideScheduledThreadFactory(module);
  }

}

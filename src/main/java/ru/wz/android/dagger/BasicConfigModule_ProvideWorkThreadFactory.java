/*
 * Dagger factory that returns the "workerThread" count from BasicConfigModule.provideWorkThread.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

public final class BasicConfigModule_ProvideWorkThreadFactory implements Factory<Integer> {
  private final BasicConfigModule module;

  public BasicConfigModule_ProvideWorkThreadFactory(BasicConfigModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Boxes the primitive int, so no null check is needed.
    return module.provideWorkThread();
  }

  public static Factory<Integer> create(BasicConfigModule module) {
    return new BasicConfigModule_ProvideWorkThreadFactory(module);
  }

}

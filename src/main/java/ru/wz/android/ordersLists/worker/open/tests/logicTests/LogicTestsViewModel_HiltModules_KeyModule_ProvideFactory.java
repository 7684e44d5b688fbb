/*
 * Wraps LogicTestsViewModel_HiltModules.KeyModule.provide() in a Dagger Factory that returns the
 * constant true, with create() handing out one shared instance.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogicTestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogicTestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call; the holder class loads on first use, so the
    // instance is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogicTestsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LogicTestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogicTestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

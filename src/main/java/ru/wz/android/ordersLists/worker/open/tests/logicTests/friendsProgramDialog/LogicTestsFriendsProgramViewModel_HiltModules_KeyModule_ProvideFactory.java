/*
 * Wraps LogicTestsFriendsProgramViewModel_HiltModules.KeyModule.provide() in a Dagger Factory that
 * returns the constant true, with create() handing out one shared instance.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogicTestsFriendsProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogicTestsFriendsProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call; the holder loads on first use, so the
    // instance is built once without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module's static method, so the value stays true wherever it is requested.
    return LogicTestsFriendsProgramViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LogicTestsFriendsProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogicTestsFriendsProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps BonusTestViewModel_HiltModules.KeyModule.provide() in a Dagger Factory that returns the
 * constant true, with create() handing out one shared instance.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same lazily initialised holder instance every time, since the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BonusTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

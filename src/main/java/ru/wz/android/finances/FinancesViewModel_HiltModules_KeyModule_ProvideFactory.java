/*
 * Exposes the Boolean from FinancesViewModel_HiltModules.KeyModule.provide as a Dagger Factory.
 * create returns one shared instance kept in a holder class, and get delegates to the static
 * provide.
 */
package ru.wz.android.finances;

import dagger.internal.Factory;

public final class FinancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinancesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create call, so class initialization builds the
   * shared instance lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FinancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

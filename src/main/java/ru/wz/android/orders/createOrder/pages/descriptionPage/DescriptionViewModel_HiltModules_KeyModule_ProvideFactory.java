/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, and create() returns one shared instance.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage;

import dagger.internal.Factory;

public final class DescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DescriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built when this holder class is first loaded by create(), giving lazy
   * initialisation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

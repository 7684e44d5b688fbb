/*
 * Supplies KeyModule's key-set entry as a Dagger factory. Both get and the static provide delegate
 * to KeyModule.provide, which always returns true. create returns one shared instance, kept in a
 * nested holder class that the JVM initializes on first use.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreasePriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncreasePriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncreasePriceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IncreasePriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncreasePriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

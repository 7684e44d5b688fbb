/*
 * Supplies KeyModule's key-set entry as a Dagger factory. Both get and the static provide delegate
 * to KeyModule.provide, which always returns true. create hands out one shared instance, kept in a
 * nested holder class that the JVM initializes on first use.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreaseDurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncreaseDurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncreaseDurationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IncreaseDurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncreaseDurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

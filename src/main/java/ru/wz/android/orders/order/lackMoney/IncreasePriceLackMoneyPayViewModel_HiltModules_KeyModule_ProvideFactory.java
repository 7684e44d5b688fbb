/*
 * Exposes the lackMoney key-set entry as a Boolean factory: provide() returns KeyModule.provide(),
 * which is true, and get() boxes it. create() returns one instance that the holder class builds on
 * first use, which JVM class initialization makes thread-safe.
 */
package ru.wz.android.orders.order.lackMoney;

import dagger.internal.Factory;

public final class IncreasePriceLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncreasePriceLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncreasePriceLackMoneyPayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IncreasePriceLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncreasePriceLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

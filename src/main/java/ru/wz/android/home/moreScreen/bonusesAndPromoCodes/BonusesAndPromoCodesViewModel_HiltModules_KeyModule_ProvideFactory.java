/*
 * Factory that exposes KeyModule's provide result as a Boolean; create always returns one shared
 * instance.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import dagger.internal.Factory;

public final class BonusesAndPromoCodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusesAndPromoCodesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusesAndPromoCodesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create call, so the JVM's class initialization gives
   * lazy, thread-safe creation.
   */
  private static final class InstanceHolder {
    private static final BonusesAndPromoCodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusesAndPromoCodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

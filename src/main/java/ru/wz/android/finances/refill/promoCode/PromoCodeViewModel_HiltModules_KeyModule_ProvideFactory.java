/*
 * Dagger factory for the promo code key-set marker. get and provide both delegate to
 * KeyModule.provide. create returns one shared instance held in a nested holder class.
 */
package ru.wz.android.finances.refill.promoCode;

import dagger.internal.Factory;

public final class PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first loaded, and class loading makes that
     * thread-safe without locks.
     */
    private static final PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

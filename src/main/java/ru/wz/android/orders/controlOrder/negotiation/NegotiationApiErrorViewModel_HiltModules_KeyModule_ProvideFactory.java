/*
 * Supplies the true key-set entry for NegotiationApiErrorViewModel by delegating to
 * KeyModule.provide. create returns one shared instance that InstanceHolder creates lazily.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import dagger.internal.Factory;

public final class NegotiationApiErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result because the Factory is typed on Boolean.
    return provide();
  }

  public static NegotiationApiErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NegotiationApiErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when create first touches this class, and class initialization runs
   * it once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NegotiationApiErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiationApiErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

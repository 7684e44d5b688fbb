/*
 * Wraps KeyModule's key-set boolean in a Dagger Factory. get() and the static provide() both
 * delegate to KeyModule.provide(). create() hands out a single stateless instance.
 */
package ru.wz.android.popups.orderExamples;

import dagger.internal.Factory;

public final class OrderExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderExamplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderExamplesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and the JVM makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrderExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

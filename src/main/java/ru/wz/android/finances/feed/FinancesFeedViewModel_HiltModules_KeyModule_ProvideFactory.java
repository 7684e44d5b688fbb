/*
 * Supplies a Boolean for Dagger by delegating to the KeyModule of
 * FinancesFeedViewModel_HiltModules. It holds no state, so create always returns one shared
 * instance.
 */
package ru.wz.android.finances.feed;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinancesFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinancesFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FinancesFeedViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared instance until create first touches it.
  private static final class InstanceHolder {
    private static final FinancesFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancesFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

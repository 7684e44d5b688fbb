/*
 * Supplies the key-set entry for FeedbacksViewModel by calling KeyModule.provide, which returns
 * true.
 */
package ru.wz.android.userinfo;

import dagger.internal.Factory;

public final class FeedbacksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbacksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbacksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class keeps a single instance, built when the holder is first initialized by a create
   * call.
   */
  private static final class InstanceHolder {
    private static final FeedbacksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbacksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

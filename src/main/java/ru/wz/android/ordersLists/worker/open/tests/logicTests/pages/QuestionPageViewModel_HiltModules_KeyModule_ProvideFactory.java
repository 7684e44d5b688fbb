/*
 * Exposes KeyModule.provide as a Factory<Boolean>, handing out one shared instance created lazily
 * through the holder class.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages;

import dagger.internal.Factory;

public final class QuestionPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on first use of create, exactly once, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final QuestionPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

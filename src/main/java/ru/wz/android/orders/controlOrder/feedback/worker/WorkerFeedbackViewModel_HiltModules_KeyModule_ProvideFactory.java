/*
 * Supplies the true key-set entry for WorkerFeedbackViewModel by delegating to KeyModule.provide.
 * create returns one shared instance held by InstanceHolder.
 */
package ru.wz.android.orders.controlOrder.feedback.worker;

import dagger.internal.Factory;

public final class WorkerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result because the Factory is typed on Boolean.
    return provide();
  }

  public static WorkerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkerFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when create first touches this class, and class initialization runs
   * it once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final WorkerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

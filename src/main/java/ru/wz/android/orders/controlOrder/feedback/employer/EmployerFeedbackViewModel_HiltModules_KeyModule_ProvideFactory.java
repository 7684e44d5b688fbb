/*
 * Supplies the always-true key-set entry for EmployerFeedbackViewModel through one shared factory
 * object; get and the static provide both return KeyModule.provide.
 */
package ru.wz.android.orders.controlOrder.feedback.employer;

import dagger.internal.Factory;

public final class EmployerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates the single instance on first use; the class has no fields, so that
    // one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployerFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmployerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployerFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

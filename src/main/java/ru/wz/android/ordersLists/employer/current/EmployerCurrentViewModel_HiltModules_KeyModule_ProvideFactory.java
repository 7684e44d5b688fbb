/*
 * Supplies the key-set entry for EmployerCurrentViewModel by delegating to KeyModule.provide.
 * Because the factory has no state, create returns one shared instance.
 */
package ru.wz.android.ordersLists.employer.current;

import dagger.internal.Factory;

public final class EmployerCurrentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployerCurrentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployerCurrentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EmployerCurrentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployerCurrentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

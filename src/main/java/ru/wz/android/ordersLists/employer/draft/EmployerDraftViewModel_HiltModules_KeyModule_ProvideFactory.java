/*
 * Supplies the key-set entry for EmployerDraftViewModel by delegating to KeyModule.provide.
 * Because the factory has no state, create hands out a single shared instance.
 */
package ru.wz.android.ordersLists.employer.draft;

import dagger.internal.Factory;

public final class EmployerDraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployerDraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployerDraftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EmployerDraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployerDraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

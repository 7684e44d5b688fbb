/*
 * Exposes KeyModule.provide as a Factory<Boolean>; get boxes the constant true that provide
 * returns.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub;

import dagger.internal.Factory;

public final class NoCandidatesStubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, which works because the factory holds no state.
   */
  public static NoCandidatesStubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoCandidatesStubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create first reads it, relying on the JVM
   * running class initialization only once.
   */
  private static final class InstanceHolder {
    private static final NoCandidatesStubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCandidatesStubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps the CandidatesChatsViewModel key-set entry as a Boolean factory: provide() forwards to
 * KeyModule.provide(), which returns true, and get() boxes it. create() returns a single shared
 * instance that the holder class creates on first use.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import dagger.internal.Factory;

public final class CandidatesChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CandidatesChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CandidatesChatsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CandidatesChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CandidatesChatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

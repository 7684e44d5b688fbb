/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean> whose get always returns true.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

import dagger.internal.Factory;

public final class CandidatesHistoryChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the one holder instance, built lazily the first time InstanceHolder is
   * initialized.
   */
  public static CandidatesHistoryChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CandidatesHistoryChatsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CandidatesHistoryChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CandidatesHistoryChatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

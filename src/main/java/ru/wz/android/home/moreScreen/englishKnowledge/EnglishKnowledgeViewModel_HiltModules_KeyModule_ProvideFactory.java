/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>: get boxes its true result. create always
 * returns the one shared instance kept in InstanceHolder.
 */
package ru.wz.android.home.moreScreen.englishKnowledge;

import dagger.internal.Factory;

public final class EnglishKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnglishKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnglishKnowledgeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance the first time InstanceHolder is touched, so no extra locking
     * is needed.
     */
    private static final EnglishKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnglishKnowledgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

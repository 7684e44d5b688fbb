/*
 * Supplies KeyModule's constant true through Dagger's Factory<Boolean> interface, using one shared
 * instance.
 */
package ru.wz.android.home.newsAndVacancySubscription;

import dagger.internal.Factory;

public final class NewsAndVacanciesSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsAndVacanciesSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsAndVacanciesSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE the first time create() touches this class. Later calls
   * return the same object.
   */
  private static final class InstanceHolder {
    private static final NewsAndVacanciesSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsAndVacanciesSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

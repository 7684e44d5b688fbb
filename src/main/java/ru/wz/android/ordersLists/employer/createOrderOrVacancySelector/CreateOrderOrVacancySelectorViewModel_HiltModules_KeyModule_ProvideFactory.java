/*
 * Exposes the constant true from KeyModule.provide to Dagger as a Boolean factory, and all callers
 * share one instance.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector;

import dagger.internal.Factory;

public final class CreateOrderOrVacancySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so create hands out the single instance from InstanceHolder rather
   * than building a new one.
   */
  public static CreateOrderOrVacancySelectorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateOrderOrVacancySelectorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and so the instance, only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CreateOrderOrVacancySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderOrVacancySelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory has no state, so create
 * hands out one shared instance.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

import dagger.internal.Factory;

public final class CreateTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateTemplateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays building it until create is first called.
   */
  private static final class InstanceHolder {
    private static final CreateTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

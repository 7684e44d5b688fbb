/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> whose get boxes the true result. create
 * returns one shared instance kept in InstanceHolder.
 */
package ru.wz.android.home.moreScreen.portfolio;

import dagger.internal.Factory;

public final class PortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This instance is made lazily, on first access to InstanceHolder, under class-initialization
     * rules.
     */
    private static final PortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

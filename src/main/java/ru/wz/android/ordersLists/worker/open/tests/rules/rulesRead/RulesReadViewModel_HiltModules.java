/*
 * Registers RulesReadViewModel with Hilt's view model lookup in two halves: BindsModule puts its
 * assisted Factory in the ViewModelComponent map, and KeyModule adds the class key to the
 * ActivityRetainedComponent key set.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Подгруженные Модули для использования DI.
 */
public final class RulesReadViewModel_HiltModules {
  private RulesReadViewModel_HiltModules() {
  }

  /**
   * Подгруженные Модули для использования DI.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory interface itself, so its implementation is resolved elsewhere in the
     * graph, and keys the map entry by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RulesReadViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RulesReadViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RulesReadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

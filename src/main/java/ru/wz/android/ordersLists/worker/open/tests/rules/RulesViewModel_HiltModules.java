/*
 * Registers RulesViewModel with Hilt's view model lookup: BindsModule binds its Factory into the
 * assisted view model map of the ViewModelComponent, and KeyModule marks the class key in the key
 * set of the ActivityRetainedComponent, so a lookup by class can reach the assisted factory.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules;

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
public final class RulesViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private RulesViewModel_HiltModules() {
  }

  /**
   * Подгруженные Модули для использования DI.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RulesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RulesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RulesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key entry matters to the key set; the value is constant.
      return true;
    }
  }
}

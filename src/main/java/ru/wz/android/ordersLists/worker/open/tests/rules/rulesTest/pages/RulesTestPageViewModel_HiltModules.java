/*
 * Registers RulesTestPageViewModel with Hilt in two parts. The assisted factory goes into a map
 * keyed by the view model class, and a separate key-set entry adds that class to the set Hilt
 * consults.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RulesTestPageViewModel_HiltModules {
  private RulesTestPageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map holds the assisted factory, not a view model, because each instance needs a page
     * number that the caller must pass in.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RulesTestPageViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RulesTestPageViewModel.Factory assistedFactory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RulesTestPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}

/*
 * Registers RulesTestViewModel with Hilt. The view model itself is bound into the view model map
 * under its class key, and a key-set entry records that class in the set Hilt consults.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RulesTestViewModel_HiltModules {
  private RulesTestViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model directly, because all its constructor arguments come from the
     * graph, unlike the assisted page view models.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RulesTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RulesTestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RulesTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LogicTestsViewModel with Hilt's view model lookup in two modules. BindsModule maps the
 * class key to the instance in the ViewModelComponent. KeyModule records the same class key with a
 * true value in the activity-retained component's key set.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogicTestsViewModel_HiltModules {
  private LogicTestsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the injected LogicTestsViewModel as the map's
     * ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogicTestsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LogicTestsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the key-set entry carries nothing beyond its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LogicTestsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

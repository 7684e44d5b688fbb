/*
 * Registers ApproveViewModel with Hilt's view-model lookup through two modules. Unlike a plain
 * view model, the ViewModelComponent binding puts ApproveViewModel.Factory, not the view model,
 * into the assisted map, since the view model needs an order ID supplied at creation; the
 * ActivityRetainedComponent module adds the class key to the key set.
 */
package ru.wz.android.orders.controlOrder.approve;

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

public final class ApproveViewModel_HiltModules {
  private ApproveViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApproveViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ApproveViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApproveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

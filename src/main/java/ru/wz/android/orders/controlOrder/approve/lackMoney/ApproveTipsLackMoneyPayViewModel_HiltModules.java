/*
 * Registers ApproveTipsLackMoneyPayViewModel with Hilt's view model lookup in two modules.
 * BindsModule puts the view model's Factory, not the view model itself, into the assisted map in
 * ViewModelComponent, because building the view model needs runtime arguments. KeyModule adds the
 * class key to the key set in ActivityRetainedComponent, which marks it as a known Hilt view
 * model.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApproveTipsLackMoneyPayViewModel_HiltModules {
  private ApproveTipsLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApproveTipsLackMoneyPayViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ApproveTipsLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApproveTipsLackMoneyPayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

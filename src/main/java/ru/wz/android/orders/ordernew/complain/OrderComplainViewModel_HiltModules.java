/*
 * Registers OrderComplainViewModel with Hilt for assisted creation. BindsModule, in the view-model
 * component, maps the class key to OrderComplainViewModel.Factory in the assisted map, because the
 * order id has to be supplied when the view model is made. KeyModule, in the activity-retained
 * component, lists the same class key in the key set with a true marker.
 */
package ru.wz.android.orders.ordernew.complain;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderComplainViewModel_HiltModules {
  private OrderComplainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderComplainViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderComplainViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderComplainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

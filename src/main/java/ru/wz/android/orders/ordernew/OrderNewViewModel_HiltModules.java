/*
 * Registers OrderNewViewModel with Hilt in two places. KeyModule contributes true under the view
 * model class to the key set in the activity-retained component, which marks the class as
 * Hilt-managed. BindsModule maps the same class to OrderNewViewModel.Factory in the assisted map
 * of the view model component. The view model is therefore created through that factory with an
 * order id.
 */
package ru.wz.android.orders.ordernew;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderNewViewModel_HiltModules {
  private OrderNewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderNewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderNewViewModel.Factory factory);
  }
}

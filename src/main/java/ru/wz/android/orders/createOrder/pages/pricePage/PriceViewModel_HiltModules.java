/*
 * Registers PriceViewModel with Hilt through two modules. One maps the class to the bound
 * ViewModel in the view-model component, and the other adds the class key to the activity-retained
 * key set so the view model can be requested by class.
 */
package ru.wz.android.orders.createOrder.pages.pricePage;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriceViewModel_HiltModules {
  /**
   * Only groups the nested modules; never instantiated.
   */
  private PriceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PriceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PriceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the returned value is not used.
      return true;
    }
  }
}

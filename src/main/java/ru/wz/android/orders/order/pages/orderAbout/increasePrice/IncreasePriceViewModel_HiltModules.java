/*
 * Registers IncreasePriceViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the view model class to its assisted factory, which
 * lets an order id be passed at creation. KeyModule, installed in the activity-retained component,
 * adds the same lazy class key to the key set with the value true. Both modules must use the same
 * key for the entries to match.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncreasePriceViewModel_HiltModules {
  /**
   * Holder for the nested modules only; it is never instantiated.
   */
  private IncreasePriceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IncreasePriceViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(IncreasePriceViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IncreasePriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

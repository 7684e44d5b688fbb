/*
 * Registers CreateOrderViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the assisted Factory into a map keyed by the
 * view model class, so the view model comes from that factory. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to a key set with the value true.
 */
package ru.wz.android.orders.createOrder;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because this class only groups the nested
   * modules.
   */
  private CreateOrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is typed as Object, so code that reads it must cast it back to
     * CreateOrderViewModel.Factory before calling create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateOrderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateOrderViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

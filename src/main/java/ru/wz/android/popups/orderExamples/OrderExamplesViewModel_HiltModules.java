/*
 * Registers OrderExamplesViewModel with Hilt through two map entries keyed by its class.
 * BindsModule, installed in the ViewModelComponent, contributes the injected view model to the
 * ViewModel map. KeyModule, installed in the ActivityRetainedComponent, contributes the class key
 * to the key set that marks the class as injectable. Both entries must use the same class key for
 * the lookup to match.
 */
package ru.wz.android.popups.orderExamples;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderExamplesViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private OrderExamplesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The body is abstract because Dagger binds the constructor-injected OrderExamplesViewModel as
     * the ViewModel value for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderExamplesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderExamplesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderExamplesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what counts; the value is always true.
      return true;
    }
  }
}

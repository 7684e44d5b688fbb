/*
 * Registers CreateOrderAttachFilesViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, maps the view model's class key to the instance
 * Dagger builds. KeyModule, installed in ActivityRetainedComponent, adds the same class key to a
 * key set with the value true.
 */
package ru.wz.android.orders.createOrder.pages;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderAttachFilesViewModel_HiltModules {
  private CreateOrderAttachFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateOrderAttachFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateOrderAttachFilesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key in the key set matters here; the constant true is just the
     * entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderAttachFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

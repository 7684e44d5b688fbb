/*
 * Registers OrderAboutFilesViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. One module supplies the assisted factory, and the other adds the class to a key
 * set.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderAboutFilesViewModel_HiltModules {
  private OrderAboutFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderAboutFilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OrderAboutFilesViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderAboutFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value just marks membership in the key set.
      return true;
    }
  }
}

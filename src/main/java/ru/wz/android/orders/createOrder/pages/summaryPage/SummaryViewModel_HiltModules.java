/*
 * Registers SummaryViewModel with Hilt in two modules. The view-model component maps its class to
 * the bound ViewModel instance, and the activity-retained component adds the class key to the set
 * of injectable view models.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SummaryViewModel_HiltModules {
  /**
   * Only holds the nested modules; it is never instantiated.
   */
  private SummaryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses only the key; this value is not read.
      return true;
    }
  }
}

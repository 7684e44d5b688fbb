/*
 * Registers DeclinePersonalOrderViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by
 * its class, so it can be found and built by class. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set with a constant true value.
 */
package ru.wz.android.orders.ordernew.declinePersonalOrder;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is declaring the multibinding keys that are contributed by the {@link
 * DeclinePersonalOrderViewModel}.
 */
public final class DeclinePersonalOrderViewModel_HiltModules {
  private DeclinePersonalOrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so Dagger builds the view model through its own injectable
     * constructor and exposes it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeclinePersonalOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeclinePersonalOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the class key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeclinePersonalOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

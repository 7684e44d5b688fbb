/*
 * Registers SafeDealChangeViewModel for Hilt's view model lookup under one lazy class key.
 * BindsModule maps that key straight to the view model in the ViewModelComponent. KeyModule adds
 * the same key to the key set of the ActivityRetainedComponent.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SafeDealChangeViewModel_HiltModules {
  private SafeDealChangeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the plain view model map rather than the assisted one, since this view model takes no
     * runtime argument when created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SafeDealChangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SafeDealChangeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is a fixed marker; only the key's presence in the set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SafeDealChangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

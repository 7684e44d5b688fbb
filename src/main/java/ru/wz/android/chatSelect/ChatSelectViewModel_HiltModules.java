/*
 * Registers ChatSelectViewModel in two modules. BindsModule, in the ViewModelComponent, binds the
 * view model itself into the view model map keyed by its class. KeyModule, in the
 * ActivityRetainedComponent, adds the class to the key set.
 */
package ru.wz.android.chatSelect;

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

public final class ChatSelectViewModel_HiltModules {
  private ChatSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance is bound instead of a factory because this view model needs no runtime
     * arguments. The return type is ViewModel to match the map's value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatSelectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

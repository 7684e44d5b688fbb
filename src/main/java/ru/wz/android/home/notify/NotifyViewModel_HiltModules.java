package ru.wz.android.home.notify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotifyViewModel_HiltModules {
  private NotifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel itself, keyed by its class, into the map Hilt uses to build ViewModels.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotifyViewModel.class)
    public abstract ViewModel binds(NotifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotifyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

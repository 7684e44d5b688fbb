package ru.wz.android.shared.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServerMaintenanceViewModel_HiltModules {
  private ServerMaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map under its class key, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServerMaintenanceViewModel.class)
    public abstract ViewModel binds(ServerMaintenanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so entries in this map differ only by their key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ServerMaintenanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

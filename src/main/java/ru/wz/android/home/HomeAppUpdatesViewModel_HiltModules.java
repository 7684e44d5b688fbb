package ru.wz.android.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeAppUpdatesViewModel_HiltModules {
  private HomeAppUpdatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeAppUpdatesViewModel.class)
    public abstract ViewModel binds(HomeAppUpdatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; what matters is that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeAppUpdatesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

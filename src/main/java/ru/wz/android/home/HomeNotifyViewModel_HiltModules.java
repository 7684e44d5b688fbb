package ru.wz.android.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeNotifyViewModel_HiltModules {
  private HomeNotifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeNotifyViewModel.class)
    public abstract ViewModel binds(HomeNotifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a marker; only the presence of the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeNotifyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

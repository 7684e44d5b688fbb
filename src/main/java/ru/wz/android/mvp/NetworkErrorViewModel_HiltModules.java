package ru.wz.android.mvp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NetworkErrorViewModel_HiltModules {
  private NetworkErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's view model map under a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NetworkErrorViewModel.class)
    public abstract ViewModel binds(NetworkErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks NetworkErrorViewModel as a Hilt view model. The value true only signals presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NetworkErrorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

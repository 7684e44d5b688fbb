package ru.wz.android.userinfo.fragments.base;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfoPageViewModel_HiltModules {
  private InfoPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the factory to a map keyed by the InfoPageViewModel class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InfoPageViewModel.class)
    public abstract Object bind(InfoPageViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry under the same key; its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InfoPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

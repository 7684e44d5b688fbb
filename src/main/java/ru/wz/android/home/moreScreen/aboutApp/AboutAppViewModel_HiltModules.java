package ru.wz.android.home.moreScreen.aboutApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutAppViewModel_HiltModules {
  private AboutAppViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Value is always true; only the key's presence registers AboutAppViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same class key as KeyModule, so the flag and the binding pair up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutAppViewModel.class)
    public abstract ViewModel binds(AboutAppViewModel vm);
  }
}

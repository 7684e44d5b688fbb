package ru.wz.android.home.moreScreen.support;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the factory, not the view model, under the view model's class key. This is why it
     * returns Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SupportViewModel.class
    )
    public abstract Object bind(SupportViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SupportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

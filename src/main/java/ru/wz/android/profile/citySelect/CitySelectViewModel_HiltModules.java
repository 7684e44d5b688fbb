package ru.wz.android.profile.citySelect;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register CitySelectViewModel in Hilt's maps by class key.
 */
public final class CitySelectViewModel_HiltModules {
  private CitySelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CitySelectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds is an alternative to @Provides that delegates to an existing binding
    @Binds
    @IntoMap
    @LazyClassKey(CitySelectViewModel.class)
    public abstract Object bind(CitySelectViewModel.Factory f);
  }
}

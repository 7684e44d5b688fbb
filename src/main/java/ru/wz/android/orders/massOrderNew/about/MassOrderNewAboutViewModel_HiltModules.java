package ru.wz.android.orders.massOrderNew.about;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MassOrderNewAboutViewModel_HiltModules {
  private MassOrderNewAboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the factory in the view-model map under the MassOrderNewAboutViewModel class key.
     * It is typed as Object so factories of any type fit.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MassOrderNewAboutViewModel.class)
    public abstract Object bind(MassOrderNewAboutViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It marks MassOrderNewAboutViewModel as having an entry in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MassOrderNewAboutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

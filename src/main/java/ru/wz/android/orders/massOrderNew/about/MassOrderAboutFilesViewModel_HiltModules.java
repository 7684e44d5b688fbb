package ru.wz.android.orders.massOrderNew.about;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MassOrderAboutFilesViewModel_HiltModules {
  private MassOrderAboutFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the factory into a multibound map keyed by the view model class. It is typed as Object
     * so the map can hold any view model's factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MassOrderAboutFilesViewModel.class)
    public abstract Object bind(MassOrderAboutFilesViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of this map entry matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MassOrderAboutFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

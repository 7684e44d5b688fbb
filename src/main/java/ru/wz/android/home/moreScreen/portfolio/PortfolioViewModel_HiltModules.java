/*
 * Registers PortfolioViewModel with Hilt through two Dagger modules. BindsModule, in
 * ViewModelComponent, places the view model into the HiltViewModelMap keyed by its class.
 * KeyModule, in ActivityRetainedComponent, adds that class key with the value true to the key set
 * that lists the registered view models.
 */
package ru.wz.android.home.moreScreen.portfolio;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PortfolioViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the nested modules.
   */
  private PortfolioViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        PortfolioViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PortfolioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers OptionsLackMoneyPayViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the view model class to its assisted Factory, which builds the view
 * model from caller arguments. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to a key set with the value true, so both modules must name the same class.
 */
package ru.wz.android.orders.createOrder.lackMoney;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OptionsLackMoneyPayViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because this class only groups the nested
   * modules.
   */
  private OptionsLackMoneyPayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OptionsLackMoneyPayViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OptionsLackMoneyPayViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OptionsLackMoneyPayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

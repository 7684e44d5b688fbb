/*
 * Registers FinancesViewModel with Hilt's view-model map. KeyModule, in the activity-retained
 * component, puts the class into the key set. BindsModule, in the view-model component, binds the
 * injected FinancesViewModel as a ViewModel under the same lazy class key. The two keys must match
 * for the view model to be found.
 */
package ru.wz.android.finances;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FinancesViewModel_HiltModules {
  private FinancesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FinancesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FinancesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FinancesViewModel vm);
  }
}

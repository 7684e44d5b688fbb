/*
 * Registers EmployerCurrentViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * the view model component, maps the class key to the view model instance. KeyModule, in the
 * activity-retained component, adds the same key to a key set that marks the class as available.
 * Both use the same LazyClassKey, so the entries line up.
 */
package ru.wz.android.ordersLists.employer.current;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployerCurrentViewModel_HiltModules {
  private EmployerCurrentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmployerCurrentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployerCurrentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmployerCurrentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set carries meaning.
      return true;
    }
  }
}

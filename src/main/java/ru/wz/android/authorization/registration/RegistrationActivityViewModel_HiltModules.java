/*
 * Registers RegistrationActivityViewModel with Hilt. BindsModule, in ViewModelComponent, puts
 * RegistrationActivityViewModel.Factory rather than the view model itself into the assisted map,
 * keyed by the view model's class, since construction needs the isEmployer value at runtime.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to the key set.
 */
package ru.wz.android.authorization.registration;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationActivityViewModel_HiltModules {
  private RegistrationActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistrationActivityViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RegistrationActivityViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the key's presence in the set carries meaning.
      return true;
    }
  }
}

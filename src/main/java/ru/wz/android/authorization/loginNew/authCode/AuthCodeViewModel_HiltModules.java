/*
 * Registers AuthCodeViewModel with Hilt's view model lookup. KeyModule, in the activity-retained
 * component, adds the class to the key set of known view models. BindsModule, in the view model
 * component, maps the same class key to an AuthCodeViewModel.Factory. That entry goes into the
 * assisted map as an Object rather than a ViewModel, because building the view model needs runtime
 * arguments.
 */
package ru.wz.android.authorization.loginNew.authCode;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthCodeViewModel_HiltModules {
  private AuthCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthCodeViewModel.class)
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
    @LazyClassKey(AuthCodeViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AuthCodeViewModel.Factory factory);
  }
}

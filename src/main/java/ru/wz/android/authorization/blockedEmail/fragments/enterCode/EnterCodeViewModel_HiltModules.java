/*
 * Registers EnterCodeViewModel with Hilt's view-model lookup. BindsModule maps its class to the
 * injected instance as a ViewModel in the ViewModelComponent, and KeyModule adds the class to the
 * key set at activity-retained scope.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterCodeViewModel_HiltModules {
  private EnterCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The concrete type can be bound directly because EnterCodeViewModel needs no runtime
     * arguments, unlike BlockedEmailViewModel, which goes through an assisted factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnterCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

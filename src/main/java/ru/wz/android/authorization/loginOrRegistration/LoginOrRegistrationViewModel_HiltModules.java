/*
 * Registers LoginOrRegistrationViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, puts the view model into a map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class to the key set. The private
 * constructor blocks instantiation of the outer class.
 */
package ru.wz.android.authorization.loginOrRegistration;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginOrRegistrationViewModel_HiltModules {
  private LoginOrRegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so a lookup by its class returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginOrRegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginOrRegistrationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; the class key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginOrRegistrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.authorization.loginOrRegistration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginOrRegistrationViewModel_HiltModules {
  private LoginOrRegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed view model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginOrRegistrationViewModel.class)
    public abstract ViewModel binds(LoginOrRegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as present in the key map. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginOrRegistrationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

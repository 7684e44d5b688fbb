package ru.wz.android.authorization.loginNew.authCode;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthCodeViewModel_HiltModules {
  private AuthCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is a marker. Only the class key registers AuthCodeViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than a ViewModel under the class key, hence the Object
     * return type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthCodeViewModel.class)
    public abstract Object bind(AuthCodeViewModel.Factory factory);
  }
}

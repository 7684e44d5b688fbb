package ru.wz.android.authorization.blockedEmail.fragments.enterCode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterCodeViewModel_HiltModules {
  private EnterCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself, unlike BlockedEmail, since it needs no creation-time argument.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnterCodeViewModel.class)
    public abstract ViewModel binds(EnterCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EnterCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

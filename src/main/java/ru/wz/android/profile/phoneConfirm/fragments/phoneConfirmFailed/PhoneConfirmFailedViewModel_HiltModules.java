package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneConfirmFailedViewModel_HiltModules {
  private PhoneConfirmFailedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds this view model into the ViewModel map under its class key, so it can be found by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhoneConfirmFailedViewModel.class)
    public abstract ViewModel binds(PhoneConfirmFailedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key in the key map with the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhoneConfirmFailedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

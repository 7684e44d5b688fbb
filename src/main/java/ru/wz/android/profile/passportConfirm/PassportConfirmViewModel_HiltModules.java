package ru.wz.android.profile.passportConfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassportConfirmViewModel_HiltModules {
  private PassportConfirmViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence of this key marks the class as injectable; the true value itself is never
     * consulted.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PassportConfirmViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must carry the same class key as KeyModule so both maps agree.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PassportConfirmViewModel.class)
    public abstract ViewModel binds(PassportConfirmViewModel viewModel);
  }
}

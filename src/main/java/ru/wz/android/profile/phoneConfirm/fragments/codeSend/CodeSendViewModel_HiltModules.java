package ru.wz.android.profile.phoneConfirm.fragments.codeSend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CodeSendViewModel_HiltModules {
  private CodeSendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts this view model into the ViewModel map under its class key, for lookup by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CodeSendViewModel.class)
    public abstract ViewModel binds(CodeSendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class key into the key map with the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CodeSendViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

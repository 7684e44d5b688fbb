package ru.wz.android.profile.phoneConfirm.fragments.codeCheck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CodeCheckViewModel_HiltModules {
  private CodeCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key, so it can be looked up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CodeCheckViewModel.class)
    public abstract ViewModel binds(CodeCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key with the value true, marking this class as an injectable view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CodeCheckViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

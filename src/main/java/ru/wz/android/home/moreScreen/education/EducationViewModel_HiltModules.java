package ru.wz.android.home.moreScreen.education;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EducationViewModel_HiltModules {
  private EducationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Value is always true; only the key's presence registers EducationViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EducationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same class key as KeyModule, so the flag and the binding pair up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EducationViewModel.class)
    public abstract ViewModel binds(EducationViewModel vm);
  }
}

/*
 * Registers EnglishKnowledgeViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * with the value true to the key set, so the class is known before any instance exists.
 */
package ru.wz.android.home.moreScreen.englishKnowledge;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnglishKnowledgeViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a plain holder for the two nested modules.
   */
  private EnglishKnowledgeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        EnglishKnowledgeViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(EnglishKnowledgeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnglishKnowledgeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

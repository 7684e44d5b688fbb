/*
 * Registers CompletedTaskViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, places the view model into a map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to a key set. Both halves use
 * the same LazyClassKey value.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletedTaskViewModel_HiltModules {
  /**
   * The private constructor means this outer class cannot be instantiated from outside; it only
   * groups the two nested modules.
   */
  private CompletedTaskViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompletedTaskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompletedTaskViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompletedTaskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the key's presence in the set carries meaning.
      return true;
    }
  }
}

/*
 * Registers CompletionAttachedFilesViewModel with Hilt's view-model lookup in two halves.
 * KeyModule, installed in the activity-retained component, adds the class as a key to the key set.
 * BindsModule, installed in the view-model component, maps the same class key to the injected
 * instance, typed as a plain ViewModel. Both halves must use the same class key for the entries to
 * line up.
 */
package ru.wz.android.orders.controlOrder.completion;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletionAttachedFilesViewModel_HiltModules {
  private CompletionAttachedFilesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompletionAttachedFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what counts here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompletionAttachedFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompletionAttachedFilesViewModel vm);
  }
}

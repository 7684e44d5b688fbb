/*
 * Registers FeedbacksViewModel with Hilt's view model lookup. One module puts its assisted factory
 * into a map keyed by the view model class, and the other marks that class in the key set.
 */
package ru.wz.android.userinfo;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedbacksViewModel_HiltModules {
  private FeedbacksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory rather than the view model itself, since the user id and role are
     * only supplied when the view model is created through that factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeedbacksViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FeedbacksViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedbacksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

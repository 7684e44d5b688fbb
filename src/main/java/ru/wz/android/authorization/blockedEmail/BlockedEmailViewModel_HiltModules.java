/*
 * Registers BlockedEmailViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the assisted factory into the ViewModelComponent's assisted map, and KeyModule adds the class to
 * the key set held at activity-retained scope.
 */
package ru.wz.android.authorization.blockedEmail;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlockedEmailViewModel_HiltModules {
  private BlockedEmailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the factory rather than a view model, because the email must be supplied
     * when the view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BlockedEmailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(BlockedEmailViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlockedEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

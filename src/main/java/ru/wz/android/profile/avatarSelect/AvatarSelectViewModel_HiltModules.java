/*
 * Registers AvatarSelectViewModel with Hilt's view-model lookup through two entries under the same
 * class key. KeyModule, in the activity-retained component, adds a true entry to the key set.
 * BindsModule, in the view-model component, maps the key to the injected AvatarSelectViewModel.
 * Renaming or moving the class means both keys must change together.
 */
package ru.wz.android.profile.avatarSelect;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvatarSelectViewModel_HiltModules {
  private AvatarSelectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AvatarSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds is an alternative to @Provides that delegates to an existing binding
    @Binds
    @IntoMap
    @LazyClassKey(AvatarSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AvatarSelectViewModel vm);
  }
}

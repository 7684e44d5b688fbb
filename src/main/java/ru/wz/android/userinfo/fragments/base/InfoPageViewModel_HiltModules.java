/*
 * Registers InfoPageViewModel with Hilt's view model lookup. The binds module maps its class to
 * the assisted factory, and the key module adds that class to the key set with the value true.
 */
package ru.wz.android.userinfo.fragments.base;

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

public final class InfoPageViewModel_HiltModules {
  private InfoPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfoPageViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(InfoPageViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component, so the key set is available there, while the
     * factory binding above lives in the view model component.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InfoPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

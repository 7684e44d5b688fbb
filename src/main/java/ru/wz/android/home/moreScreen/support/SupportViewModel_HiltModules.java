/*
 * Registers SupportViewModel with Hilt through two modules. Unlike the other view models,
 * BindsModule puts SupportViewModel.Factory, not the view model, into the HiltViewModelAssistedMap
 * under the SupportViewModel class key. Instances are therefore built through that factory with a
 * caller-supplied message. KeyModule adds the class key with the value true to the key set in
 * ActivityRetainedComponent.
 */
package ru.wz.android.home.moreScreen.support;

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

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SupportViewModel.class
    )
    @HiltViewModelAssistedMap
    public abstract Object bind(SupportViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

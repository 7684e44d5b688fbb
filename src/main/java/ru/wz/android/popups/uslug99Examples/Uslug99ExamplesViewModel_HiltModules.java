/*
 * Registers Uslug99ExamplesViewModel with Hilt. Because the view model needs a runtime Integer,
 * BindsModule puts its Factory, not a built view model, into the assisted map under the class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same key to the key set. The caller then
 * invokes the factory with the runtime value.
 */
package ru.wz.android.popups.uslug99Examples;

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

public final class Uslug99ExamplesViewModel_HiltModules {
  private Uslug99ExamplesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Uslug99ExamplesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(Uslug99ExamplesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Uslug99ExamplesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the class key alone marks the view model as known.
      return true;
    }
  }
}

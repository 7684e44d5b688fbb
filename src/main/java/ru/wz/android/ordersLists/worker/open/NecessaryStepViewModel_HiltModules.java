/*
 * Registers NecessaryStepViewModel with Hilt through two Dagger modules, both of which key their
 * map entry by the view model class so that the two maps line up.
 */
package ru.wz.android.ordersLists.worker.open;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NecessaryStepViewModel_HiltModules {
  private NecessaryStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in ActivityRetainedComponent, this entry only marks the class as a Hilt view model
     * in the key-set map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NecessaryStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the presence of the class key matters.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a plain ViewModel in the ViewModelComponent map, so a
     * lookup by the same class key yields this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NecessaryStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NecessaryStepViewModel vm);

    private BindsModule() {
    }
  }
}

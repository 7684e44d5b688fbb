/*
 * Registers LogicTestsFriendsProgramViewModel with Hilt's view model lookup. BindsModule maps the
 * class key to the injected instance inside the ViewModelComponent. KeyModule adds the same class
 * key, with a constant true value, to the key set held by the activity-retained component.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogicTestsFriendsProgramViewModel_HiltModules {
  private LogicTestsFriendsProgramViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger fills the ViewModel map entry with the injected instance, so no
     * method body exists.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogicTestsFriendsProgramViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LogicTestsFriendsProgramViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the class key gives the entry its meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LogicTestsFriendsProgramViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

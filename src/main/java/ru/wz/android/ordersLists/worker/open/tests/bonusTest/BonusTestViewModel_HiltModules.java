/*
 * Registers BonusTestViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the ViewModelComponent's ViewModel map under the class key. KeyModule puts a true flag under the
 * same key into the activity-retained component's key set.
 */
package ru.wz.android.ordersLists.worker.open.tests.bonusTest;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonusTestViewModel_HiltModules {
  private BonusTestViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BonusTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusTestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true, so the entry carries no data beyond its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BonusTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

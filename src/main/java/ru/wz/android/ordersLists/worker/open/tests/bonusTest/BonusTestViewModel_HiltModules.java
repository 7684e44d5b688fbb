package ru.wz.android.ordersLists.worker.open.tests.bonusTest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonusTestViewModel_HiltModules {
  private BonusTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key keeps the view model class unloaded until its map entry is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BonusTestViewModel.class)
    public abstract ViewModel binds(BonusTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks membership in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BonusTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

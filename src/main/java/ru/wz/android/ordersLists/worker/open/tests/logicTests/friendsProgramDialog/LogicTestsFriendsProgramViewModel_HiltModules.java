package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogicTestsFriendsProgramViewModel_HiltModules {
  private LogicTestsFriendsProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key keeps the view model class unloaded until this map entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogicTestsFriendsProgramViewModel.class)
    public abstract ViewModel binds(LogicTestsFriendsProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning beyond marking the class in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LogicTestsFriendsProgramViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

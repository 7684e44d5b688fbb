package ru.wz.android.ordersLists.worker.open.tests.logicTests;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogicTestsViewModel_HiltModules {
  private LogicTestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key defers loading the view model class until its map entry is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogicTestsViewModel.class)
    public abstract ViewModel binds(LogicTestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LogicTestsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

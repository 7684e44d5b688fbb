package ru.wz.android.ordersLists.worker.open.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerOrdersFilterViewModel_HiltModules {
  private WorkerOrdersFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key avoids loading the view model class until its map entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkerOrdersFilterViewModel.class)
    public abstract ViewModel binds(WorkerOrdersFilterViewModel vm);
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
    @LazyClassKey(WorkerOrdersFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

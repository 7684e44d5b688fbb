package ru.wz.android.ordersLists.worker.open;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerOpenViewModel_HiltModules {
  private WorkerOpenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Only the key matters here; the true value is just a marker. The key must name the same class
     * as BindsModule, or the lookup breaks.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkerOpenViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WorkerOpenViewModel.class)
    public abstract ViewModel binds(WorkerOpenViewModel vm);

    private BindsModule() {
    }
  }
}

package ru.wz.android.orders.controlOrder.approve;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApproveViewModel_HiltModules {
  private ApproveViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the factory rather than the view model, because the view model needs an orderId when
     * it is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApproveViewModel.class)
    public abstract Object bind(ApproveViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApproveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.orders.order.pages.orderAbout;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderAboutWorkerViewModel_HiltModules {
  private OrderAboutWorkerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class to its Factory, so a lookup returns a factory rather than a ready
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderAboutWorkerViewModel.class)
    public abstract Object bind(OrderAboutWorkerViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Entry for the key set, where only the key matters. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderAboutWorkerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.orders.order.pages.orderAbout;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderAboutFilesViewModel_HiltModules {
  private OrderAboutFilesViewModel_HiltModules() {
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
    @LazyClassKey(OrderAboutFilesViewModel.class)
    public abstract Object bind(OrderAboutFilesViewModel.Factory factory);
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
    @LazyClassKey(OrderAboutFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

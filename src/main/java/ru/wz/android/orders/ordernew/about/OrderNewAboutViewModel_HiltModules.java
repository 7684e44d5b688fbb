package ru.wz.android.orders.ordernew.about;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderNewAboutViewModel_HiltModules {
  private OrderNewAboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value here is the assisted Factory, not a view model, so it is typed Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderNewAboutViewModel.class)
    public abstract Object bind(OrderNewAboutViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks OrderNewAboutViewModel as present in the key map. Only the key matters, and the value
     * is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderNewAboutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

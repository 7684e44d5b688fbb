package ru.wz.android.orders.massOrderNew;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MassOrderNewViewModel_HiltModules {
  private MassOrderNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Here the map value is the Factory, not the view model, because orderId must be supplied when
     * the view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MassOrderNewViewModel.class)
    public abstract Object bind(MassOrderNewViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true entry only marks MassOrderNewViewModel as present; it carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MassOrderNewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.orders.createOrder.pages.pricePage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriceViewModel_HiltModules {
  private PriceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds PriceViewModel to the ViewModel map. The lazy class key delays loading the class until
     * the entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PriceViewModel.class)
    public abstract ViewModel binds(PriceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true entry only marks PriceViewModel as present; it carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PriceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

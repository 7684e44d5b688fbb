package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RulesTestViewModel under its class key.
 */
public final class RulesTestViewModel_HiltModules {
  private RulesTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself, because its constructor needs only injected values.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RulesTestViewModel.class)
    public abstract ViewModel binds(RulesTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RulesTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.finances.refill.depositMethods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepositMethodsViewModel_HiltModules {
  private DepositMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key, so Hilt can create it by type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepositMethodsViewModel.class)
    public abstract ViewModel binds(DepositMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records that this class is a known key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DepositMethodsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

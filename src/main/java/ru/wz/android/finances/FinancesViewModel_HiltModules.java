package ru.wz.android.finances;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers FinancesViewModel in Hilt's ViewModel maps under a lazy class key.
 */
public final class FinancesViewModel_HiltModules {
  private FinancesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters. The constant true marks that it exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FinancesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the injected instance for that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FinancesViewModel.class)
    public abstract ViewModel binds(FinancesViewModel vm);
  }
}

package ru.wz.android.orders.controlOrder.completion;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletionViewModel_HiltModules {
  private CompletionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks CompletionViewModel as a Hilt view model. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompletionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, because orderId and action are only known at
     * creation time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompletionViewModel.class)
    public abstract Object bind(CompletionViewModel.Factory factory);
  }
}

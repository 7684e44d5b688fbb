package ru.wz.android.orders.createOrder.pages.summaryPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SummaryViewModel_HiltModules {
  private SummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds SummaryViewModel to the ViewModel map. The lazy class key delays loading the class
     * until the entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SummaryViewModel.class)
    public abstract ViewModel binds(SummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true entry only marks SummaryViewModel as present; it carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SummaryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

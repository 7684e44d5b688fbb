package ru.wz.android.orders.ordernew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NecessaryStepViewModel_HiltModules {
  private NecessaryStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NecessaryStepViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself under its class key, since it needs no assisted argument. The
     * KeyModule entry must use the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NecessaryStepViewModel.class)
    public abstract ViewModel binds(NecessaryStepViewModel viewModel);
  }
}

package ru.wz.android.finances.refill.promoCode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromoCodeViewModel_HiltModules {
  private PromoCodeViewModel_HiltModules() {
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
    @LazyClassKey(PromoCodeViewModel.class)
    public abstract ViewModel binds(PromoCodeViewModel vm);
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
    @LazyClassKey(PromoCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

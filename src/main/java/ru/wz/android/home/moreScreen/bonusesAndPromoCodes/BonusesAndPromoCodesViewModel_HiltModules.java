package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonusesAndPromoCodesViewModel_HiltModules {
  private BonusesAndPromoCodesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Value is always true; only the key's presence registers BonusesAndPromoCodesViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BonusesAndPromoCodesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class key as KeyModule, so the flag and the binding pair up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BonusesAndPromoCodesViewModel.class)
    public abstract ViewModel binds(BonusesAndPromoCodesViewModel vm);
  }
}

/*
 * Registers SelectPriceViewModel with Hilt via two Dagger modules bound to the same class key.
 * BindsModule, installed in ViewModelComponent, maps that class to the injected instance as a
 * ViewModel. KeyModule, installed in ActivityRetainedComponent, contributes the key to the set by
 * which Hilt recognises its view models.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectPriceViewModel_HiltModules {
  private SelectPriceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectPriceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPriceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is never meaningful; the set entry exists for its key alone.
      return true;
    }
  }
}

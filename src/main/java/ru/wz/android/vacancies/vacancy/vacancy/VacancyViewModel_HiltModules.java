/*
 * Registers VacancyViewModel for Hilt's view model lookup. BindsModule maps its factory under a
 * class key in the view model component. KeyModule adds the same class key to a key set in the
 * activity-retained component. The lookup pairs the two entries through that shared LazyClassKey.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VacancyViewModel_HiltModules {
  private VacancyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is mapped instead of the view model, because the vacancy id and category Uri
     * come from the caller at creation time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VacancyViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(VacancyViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True is only a placeholder; the key set uses just the presence of the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VacancyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

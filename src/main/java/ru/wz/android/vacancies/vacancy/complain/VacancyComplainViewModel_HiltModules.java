/*
 * Registers VacancyComplainViewModel with Hilt through two Dagger modules. Because the view model
 * needs a vacancy id when it is created, BindsModule puts its assisted Factory, not a view-model
 * instance, into the map marked HiltViewModelAssistedMap, keyed by the view model class.
 * KeyModule, installed in the activity-retained component, adds the same class key with a true
 * value to the view-model key set.
 */
package ru.wz.android.vacancies.vacancy.complain;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VacancyComplainViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private VacancyComplainViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VacancyComplainViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(VacancyComplainViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VacancyComplainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

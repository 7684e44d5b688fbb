/*
 * Registers RecruiterVacanciesViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in the view-model component, puts the constructed view model into a map
 * keyed by its class. KeyModule, installed in the activity-retained component, adds the same class
 * key with a true value to the key set, so the class is known as a Hilt view model before any
 * instance exists.
 */
package ru.wz.android.vacancies.recruiterVacancies;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecruiterVacanciesViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private RecruiterVacanciesViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RecruiterVacanciesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecruiterVacanciesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RecruiterVacanciesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

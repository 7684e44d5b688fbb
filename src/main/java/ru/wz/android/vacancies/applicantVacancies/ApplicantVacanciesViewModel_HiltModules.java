/*
 * Registers ApplicantVacanciesViewModel with Hilt's view model lookup in two parts that share the
 * same class key. KeyModule, installed in the activity-retained component, adds the class to the
 * key set so the view model is recognised as Hilt-managed. BindsModule, installed in the view
 * model component, maps that key to the instance Dagger builds, typed as ViewModel, so the lookup
 * can return it.
 */
package ru.wz.android.vacancies.applicantVacancies;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicantVacanciesViewModel_HiltModules {
  private ApplicantVacanciesViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(
        ApplicantVacanciesViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(
        ApplicantVacanciesViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ApplicantVacanciesViewModel applicantVacanciesViewModel);
  }
}

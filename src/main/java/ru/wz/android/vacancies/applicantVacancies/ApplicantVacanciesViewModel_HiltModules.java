package ru.wz.android.vacancies.applicantVacancies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicantVacanciesViewModel_HiltModules {
  private ApplicantVacanciesViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds only a marker value of true under the class key, so the set of known view model classes
     * can be read without building any of them.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        ApplicantVacanciesViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(
        ApplicantVacanciesViewModel.class
    )
    public abstract ViewModel binds(ApplicantVacanciesViewModel applicantVacanciesViewModel);
  }
}

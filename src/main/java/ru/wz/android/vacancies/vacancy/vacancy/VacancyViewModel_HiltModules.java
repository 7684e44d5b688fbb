package ru.wz.android.vacancies.vacancy.vacancy;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VacancyViewModel_HiltModules {
  private VacancyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the assisted factory, typed as Object, into the view model map under this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VacancyViewModel.class)
    public abstract Object bind(VacancyViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same key as injectable; the value carries no meaning beyond being present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VacancyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

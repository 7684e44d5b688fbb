package ru.wz.android.vacancies.vacancy.myVacancy;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyVacancyViewModel_HiltModules {
  private MyVacancyViewModel_HiltModules() {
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
    @LazyClassKey(MyVacancyViewModel.class)
    public abstract Object bind(MyVacancyViewModel.Factory factory);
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
    @LazyClassKey(MyVacancyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

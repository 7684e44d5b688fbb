package ru.wz.android.vacancies.vacancy.vacancy;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VacancyFilesViewModel_HiltModules {
  private VacancyFilesViewModel_HiltModules() {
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
    @LazyClassKey(VacancyFilesViewModel.class)
    public abstract Object bind(VacancyFilesViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key as injectable; only the key's presence matters, so the value is
     * just true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VacancyFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

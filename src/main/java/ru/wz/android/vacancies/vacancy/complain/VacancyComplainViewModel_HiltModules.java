package ru.wz.android.vacancies.vacancy.complain;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VacancyComplainViewModel_HiltModules {
  private VacancyComplainViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the assisted Factory rather than the ViewModel, because the ViewModel needs vacancyId
     * at creation. The map value is therefore typed Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VacancyComplainViewModel.class)
    public abstract Object bind(VacancyComplainViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Key-set entry marking this ViewModel as injectable. It always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VacancyComplainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

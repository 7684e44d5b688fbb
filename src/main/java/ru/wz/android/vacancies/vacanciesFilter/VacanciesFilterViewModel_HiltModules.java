package ru.wz.android.vacancies.vacanciesFilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers VacanciesFilterViewModel in Hilt's ViewModel maps under one class key.
 */
public final class VacanciesFilterViewModel_HiltModules {
  private VacanciesFilterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The class key is stored by name, so the ViewModel class is only loaded when the map is
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VacanciesFilterViewModel.class)
    public abstract ViewModel binds(VacanciesFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key-set entry only records that the ViewModel is injectable. It always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VacanciesFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

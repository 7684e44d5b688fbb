package ru.wz.android.authorization.onboarding.fragments.vacancies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VacanciesCarouselViewModel_HiltModules {
  private VacanciesCarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed lazily by class name, so the view model class is loaded only when its entry is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VacanciesCarouselViewModel.class)
    public abstract ViewModel binds(VacanciesCarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and only its key matters. The key marks this view model as
     * injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VacanciesCarouselViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectResponsibilityViewModel_HiltModules {
  private SelectResponsibilityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model itself is bound because it needs no runtime arguments.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectResponsibilityViewModel.class)
    public abstract ViewModel binds(SelectResponsibilityViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the class key registers the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectResponsibilityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectSubjectViewModel_HiltModules {
  private SelectSubjectViewModel_HiltModules() {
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
    @LazyClassKey(SelectSubjectViewModel.class)
    public abstract ViewModel binds(SelectSubjectViewModel viewModel);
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
    @LazyClassKey(SelectSubjectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

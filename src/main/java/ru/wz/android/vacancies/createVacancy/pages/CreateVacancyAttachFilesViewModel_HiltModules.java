/*
 * Registers CreateVacancyAttachFilesViewModel with Hilt's view model lookup using one class key in
 * two modules. KeyModule, installed in the activity-retained component, puts the class into the
 * key set that marks it as Hilt-managed. BindsModule, installed in the view model component, binds
 * that key to the instance Dagger constructs, typed as ViewModel, so the lookup can return it.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateVacancyAttachFilesViewModel_HiltModules {
  private CreateVacancyAttachFilesViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(
        CreateVacancyAttachFilesViewModel.class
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
        CreateVacancyAttachFilesViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(CreateVacancyAttachFilesViewModel createVacancyAttachFilesViewModel);
  }
}

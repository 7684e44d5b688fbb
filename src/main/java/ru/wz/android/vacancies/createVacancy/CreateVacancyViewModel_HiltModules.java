/*
 * Registers CreateVacancyViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, maps the same class key through the assisted map to CreateVacancyViewModel.Factory
 * rather than to a view model. This is because building the view model needs a vacancyID that the
 * caller must supply through that factory.
 */
package ru.wz.android.vacancies.createVacancy;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateVacancyViewModel_HiltModules {
  private CreateVacancyViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(
        CreateVacancyViewModel.class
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
        CreateVacancyViewModel.class
    )
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateVacancyViewModel.Factory factory);
  }
}

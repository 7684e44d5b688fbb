/*
 * Registers MyVacancyFilesViewModel with Hilt's view model lookup in two parts. One is a binding
 * of its factory into a class-keyed map in the view model component. The other is a key-set entry
 * in the activity-retained component that marks the class as known. Both use the same LazyClassKey
 * so the lookup can pair them.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyVacancyFilesViewModel_HiltModules {
  private MyVacancyFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map holds the factory rather than the view model, because the view model needs a vacancy
     * id that only the caller has when it is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyVacancyFilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MyVacancyFilesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no information; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyVacancyFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

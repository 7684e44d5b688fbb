package ru.wz.android.vacancies.createVacancy;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateVacancyViewModel_HiltModules {
  private CreateVacancyViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Marker entry only: it records that the class is known without creating a view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        CreateVacancyViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map value here is the Factory rather than a ViewModel, because vacancyID must be
     * supplied before construction. That is why the return type is Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        CreateVacancyViewModel.class
    )
    public abstract Object bind(CreateVacancyViewModel.Factory factory);
  }
}

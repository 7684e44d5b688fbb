/*
 * Registers CreateVacancyLackMoneyPayViewModel with Hilt's view model lookup in two parts. One
 * part binds its assisted factory in the view model component. The other marks its class key in
 * the activity-retained component.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney;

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

public final class CreateVacancyLackMoneyPayViewModel_HiltModules {
  private CreateVacancyLackMoneyPayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the factory interface, not a view model, into the assisted map keyed by the view model
     * class, because the view model needs vacancyId and lackMoney when it is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateVacancyLackMoneyPayViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        CreateVacancyLackMoneyPayViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt reads the keys of this map to learn which classes it may build; the boolean returned is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateVacancyLackMoneyPayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

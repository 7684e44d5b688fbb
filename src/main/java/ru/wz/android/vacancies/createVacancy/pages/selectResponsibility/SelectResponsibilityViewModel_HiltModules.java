/*
 * Registers SelectResponsibilityViewModel for Hilt's view model lookup. It binds the instance
 * itself in the view model component and marks its class key in the activity-retained component.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectResponsibilityViewModel_HiltModules {
  private SelectResponsibilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectResponsibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectResponsibilityViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt reads the keys of this map to learn which classes it may build; the boolean is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectResponsibilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ReviewAndRatingsListViewModel with Hilt's view-model lookup under one class key.
 * KeyModule, in the activity-retained component, adds the class to the key set. BindsModule, in
 * the view-model component, maps the key to the view model's assisted Factory, not to a view model
 * instance. A caller therefore has to supply the user role when creating the view model.
 */
package ru.wz.android.profile.reviewsAndRatings.pages;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewAndRatingsListViewModel_HiltModules {
  private ReviewAndRatingsListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewAndRatingsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewAndRatingsListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ReviewAndRatingsListViewModel.Factory factory);
  }
}

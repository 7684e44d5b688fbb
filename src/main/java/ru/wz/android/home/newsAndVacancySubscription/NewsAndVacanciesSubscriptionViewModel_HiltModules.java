/*
 * Registers NewsAndVacanciesSubscriptionViewModel with Hilt in two parts. BindsModule, installed
 * in ViewModelComponent, puts the view model's assisted Factory into the map marked
 * @HiltViewModelAssistedMap. KeyModule, installed in ActivityRetainedComponent, adds a key-set
 * entry for the same class. Both entries use the same class key.
 */
package ru.wz.android.home.newsAndVacancySubscription;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsAndVacanciesSubscriptionViewModel_HiltModules {
  private NewsAndVacanciesSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Factory is bound here rather than the view model itself because building a view model
     * needs the place and type values, which injection alone cannot supply.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsAndVacanciesSubscriptionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(NewsAndVacanciesSubscriptionViewModel.Factory lazyFactory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters. The value true carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsAndVacanciesSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

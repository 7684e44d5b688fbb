package ru.wz.android.home.newsAndVacancySubscription;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsAndVacanciesSubscriptionViewModel_HiltModules {
  private NewsAndVacanciesSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the ViewModel class to its assisted Factory rather than to a ViewModel, because place
     * and type must come from the caller.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsAndVacanciesSubscriptionViewModel.class)
    public abstract Object bind(NewsAndVacanciesSubscriptionViewModel.Factory lazyFactory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsAndVacanciesSubscriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

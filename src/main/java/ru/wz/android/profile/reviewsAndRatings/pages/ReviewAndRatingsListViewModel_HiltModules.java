package ru.wz.android.profile.reviewsAndRatings.pages;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewAndRatingsListViewModel_HiltModules {
  private ReviewAndRatingsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry. Only the key matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReviewAndRatingsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the Factory, not the view model, because the role must be supplied when the
     * view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReviewAndRatingsListViewModel.class)
    public abstract Object bind(ReviewAndRatingsListViewModel.Factory factory);
  }
}

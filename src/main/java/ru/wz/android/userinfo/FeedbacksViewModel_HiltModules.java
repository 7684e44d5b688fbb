package ru.wz.android.userinfo;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedbacksViewModel_HiltModules {
  private FeedbacksViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the factory to a map keyed by the FeedbacksViewModel class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeedbacksViewModel.class)
    public abstract Object bind(FeedbacksViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry under the same key; its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FeedbacksViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuestionPageViewModel_HiltModules {
  private QuestionPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the ViewModel class to its factory, so the ViewModel is built through Factory.create,
     * not a plain constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuestionPageViewModel.class)
    public abstract Object bind(QuestionPageViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; true marks the class as present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QuestionPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

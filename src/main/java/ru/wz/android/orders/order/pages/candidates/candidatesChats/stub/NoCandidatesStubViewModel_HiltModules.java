package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoCandidatesStubViewModel_HiltModules {
  private NoCandidatesStubViewModel_HiltModules() {
  }

  /**
   * Registers a true marker under the view model class, telling Hilt a view model exists for that
   * key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoCandidatesStubViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class to its Factory, not the view model, because orderId must be given first.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoCandidatesStubViewModel.class)
    public abstract Object bind(NoCandidatesStubViewModel.Factory factory);
  }
}

package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CandidatesHistoryChatsViewModel_HiltModules {
  private CandidatesHistoryChatsViewModel_HiltModules() {
  }

  /**
   * Registers a true marker under the view model class so Hilt can tell the key is bound.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CandidatesHistoryChatsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class to its Factory, because the view model needs orderId and initialCandidateId
     * first.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CandidatesHistoryChatsViewModel.class)
    public abstract Object bind(CandidatesHistoryChatsViewModel.Factory factory);
  }
}

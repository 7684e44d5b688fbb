/*
 * Registers CandidatesHistoryChatsViewModel with Hilt through two modules that share one class
 * key. KeyModule, installed in the activity-retained component, adds the key to the
 * HiltViewModelMap key set; BindsModule, installed in the view-model component, maps that key to
 * the assisted Factory.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CandidatesHistoryChatsViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a container for the nested modules only.
   */
  private CandidatesHistoryChatsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CandidatesHistoryChatsViewModel.class)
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

    /**
     * Binds the Factory instead of the view model because both ids are known only when create is
     * called.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CandidatesHistoryChatsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CandidatesHistoryChatsViewModel.Factory factory);
  }
}

/*
 * Registers CandidatesChatsViewModel with Hilt. BindsModule puts its assisted Factory in the
 * view-model component's assisted map, and KeyModule marks the class in the activity-retained key
 * set with true. Both use the same lazy class key, which names the class instead of loading it up
 * front.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CandidatesChatsViewModel_HiltModules {
  private CandidatesChatsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * A factory is bound because the view model needs orderId and initialCandidateId at creation,
     * which injection alone cannot provide.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CandidatesChatsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CandidatesChatsViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CandidatesChatsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

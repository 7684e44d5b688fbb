/*
 * Holds the two Hilt modules that register NoCandidatesStubViewModel under its class key.
 * KeyModule adds the class to the HiltViewModelMap key set in the activity-retained component.
 * BindsModule maps the same key to the view model's assisted Factory in the view-model component.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoCandidatesStubViewModel_HiltModules {
  private NoCandidatesStubViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * provide always returns true, so the value decides nothing; this method contributes the map
     * entry keyed by the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NoCandidatesStubViewModel.class)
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
     * Binds the Factory rather than a view model because construction needs an orderId that is
     * known only when create is called.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoCandidatesStubViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(NoCandidatesStubViewModel.Factory factory);
  }
}

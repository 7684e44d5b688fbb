/*
 * Registers MassOrderNewViewModel with Hilt. The view-model component maps its class to
 * MassOrderNewViewModel.Factory in the assisted map, because the view model needs an order id when
 * it is created. The activity-retained component adds the class to the key set of injectable view
 * models.
 */
package ru.wz.android.orders.massOrderNew;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MassOrderNewViewModel_HiltModules {
  private MassOrderNewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the factory rather than a view model, typed as Object, so the id can be supplied when
     * the view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MassOrderNewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MassOrderNewViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MassOrderNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is ignored.
      return true;
    }
  }
}

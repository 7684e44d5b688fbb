/*
 * Registers CompletionViewModel with Hilt's view-model lookup as a view model whose creation takes
 * call-time arguments. KeyModule, installed in the activity-retained component, adds the class key
 * to the key set. BindsModule, installed in the view-model component, maps the same key to
 * CompletionViewModel.Factory rather than to a view model, because no instance can be built until
 * orderId and action are known.
 */
package ru.wz.android.orders.controlOrder.completion;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletionViewModel_HiltModules {
  private CompletionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompletionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what counts here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompletionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CompletionViewModel.Factory factory);
  }
}

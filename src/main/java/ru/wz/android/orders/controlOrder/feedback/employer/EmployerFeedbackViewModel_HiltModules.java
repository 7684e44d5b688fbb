/*
 * Registers EmployerFeedbackViewModel with Hilt's view-model lookup as a view model created with a
 * call-time argument. KeyModule, installed in the activity-retained component, adds the class key
 * to the key set. BindsModule, installed in the view-model component, maps that same class key to
 * EmployerFeedbackViewModel.Factory, because the view model cannot be built before its order id is
 * known.
 */
package ru.wz.android.orders.controlOrder.feedback.employer;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployerFeedbackViewModel_HiltModules {
  private EmployerFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmployerFeedbackViewModel.class)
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
    @LazyClassKey(EmployerFeedbackViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EmployerFeedbackViewModel.Factory factory);
  }
}

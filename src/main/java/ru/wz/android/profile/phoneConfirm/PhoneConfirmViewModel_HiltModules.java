/*
 * Registers PhoneConfirmViewModel with Hilt's view-model lookup in two halves. KeyModule puts the
 * class key into the key set of the activity-retained component. BindsModule maps that key to the
 * instance in the view-model component.
 */
package ru.wz.android.profile.phoneConfirm;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneConfirmViewModel_HiltModules {
  /**
   * Private, because the class only groups the nested modules.
   */
  private PhoneConfirmViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneConfirmViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value; Hilt relies on the key being present, not on this boolean.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneConfirmViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneConfirmViewModel viewModel);
  }
}

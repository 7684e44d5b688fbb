/*
 * Registers PhoneEnterElementViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the Hilt view model map under its
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the
 * key set, so the view model is known before any instance is created. The holder class and both
 * modules have private constructors, which keep them from being instantiated.
 */
package ru.wz.android.views.phoneEnterElement;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneEnterElementViewModel_HiltModules {
  private PhoneEnterElementViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PhoneEnterElementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneEnterElementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PhoneEnterElementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker in the key set; the class key carries the information.
      return true;
    }
  }
}

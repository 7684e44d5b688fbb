/*
 * Registers NotificationSettingsViewModel with Hilt through two modules. BindsModule is installed
 * in the ViewModelComponent and puts the view model into the ViewModel map under its class key.
 * KeyModule is installed in the ActivityRetainedComponent and adds the same class key with the
 * value true to Hilt's view model key set. The private constructors keep the holder and both
 * modules from being instantiated.
 */
package ru.wz.android.notificationSettings;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers NotificationsHelpViewModel with Hilt's view-model lookup through two modules: one
 * binds the injected instance into the view-model map inside the ViewModelComponent, the other
 * adds its class key to the key set in the ActivityRetainedComponent.
 */
package ru.wz.android.notificationSettings.help;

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

public final class NotificationsHelpViewModel_HiltModules {
  private NotificationsHelpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into a map keyed by its class, which Hilt consults when a
     * Hilt-enabled screen asks for this type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationsHelpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsHelpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsHelpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; Hilt reads the key set to tell which classes are Hilt
      // view models.
      return true;
    }
  }
}

package ru.wz.android.notificationSettings.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsHelpViewModel_HiltModules {
  private NotificationsHelpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its class, so the Hilt view model factory can build
     * it on demand.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationsHelpViewModel.class)
    public abstract ViewModel binds(NotificationsHelpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationsHelpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

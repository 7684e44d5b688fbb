package ru.wz.android.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeNotificationViewModel_HiltModules {
  private HomeNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeNotificationViewModel.class)
    public abstract ViewModel binds(HomeNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true as a marker; only the presence of the class key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeNotificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers PromocodeToFriendViewModel with Hilt through two Dagger map entries keyed by its
 * class. BindsModule, in the ViewModelComponent, contributes the injected view model to the
 * ViewModel map. KeyModule, in the ActivityRetainedComponent, adds the class key to the key set
 * that Hilt checks before it builds the view model. Both entries must carry the same key.
 */
package ru.wz.android.popups.promocodeToFriend;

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

public final class PromocodeToFriendViewModel_HiltModules {
  /**
   * The private constructor prevents instances; only the nested modules are used.
   */
  private PromocodeToFriendViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding tells Dagger to supply PromocodeToFriendViewModel, built by its own
     * factory, as the ViewModel for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PromocodeToFriendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromocodeToFriendViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromocodeToFriendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present.
      return true;
    }
  }
}

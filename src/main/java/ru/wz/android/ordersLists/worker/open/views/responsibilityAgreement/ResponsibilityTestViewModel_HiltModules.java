/*
 * Registers ResponsibilityTestViewModel with Hilt's view model lookup through two Dagger map
 * entries, both keyed by the view model class. BindsModule lives in the ViewModelComponent and
 * puts the injected view model into the map of ViewModel instances. KeyModule lives in the
 * ActivityRetainedComponent and adds the same class key to the key set, so the class is recognised
 * before any view model component is created.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement;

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

public final class ResponsibilityTestViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules and is never
   * instantiated.
   */
  private ResponsibilityTestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger reads it as "use ResponsibilityTestViewModel
     * wherever this map entry's ViewModel is requested".
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResponsibilityTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResponsibilityTestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResponsibilityTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters here; the boolean value itself carries no
      // information.
      return true;
    }
  }
}

/*
 * Registers FilePickerViewModel with Hilt's view-model map through two nested modules. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set. BindsModule,
 * installed in the view-model component, maps the same lazy class key to the injected
 * FilePickerViewModel, exposed as a ViewModel. The matching keys let a lookup in the key set find
 * the binding.
 */
package ru.wz.android.filepicker;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilePickerViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; only the nested modules are used.
   */
  private FilePickerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(FilePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilePickerViewModel vm);
  }
}

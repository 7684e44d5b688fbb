package ru.wz.android.filepicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers FilePickerViewModel in Hilt's ViewModel maps under a lazy class key.
 */
public final class FilePickerViewModel_HiltModules {
  private FilePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters. The constant true just marks that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FilePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the injected instance for that class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilePickerViewModel.class)
    public abstract ViewModel binds(FilePickerViewModel vm);
  }
}
